/*
 * Fills a drop-down list of plain strings and highlights one row. getView reuses rows through the
 * view tag and fillValue sets each row's text, whether the time view is visible, and the selected
 * or unselected colours. setCheckItem changes the highlighted position and redraws the list.
 */
package com.milerel.android.ui.yewu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;

import java.util.List;

public class GirdDropDownAdapter extends BaseAdapter {
  private Context context;

  private List<String> list;
  /**
   * Starts at 0, so the first row is highlighted until setCheckItem is called; -1 turns colour
   * updates off.
   */
  private int checkItemPosition = 0;
  /**
   * 0 makes the time view visible in every row; any other value hides it.
   */
  private int from;


  public GirdDropDownAdapter(Context context, List<String> list,int from) {
    this.context = context;
    this.list = list;
    this.from=from;
  }

  /**
   * Calls notifyDataSetChanged so every visible row is repainted with the new highlight.
   */
  public void setCheckItem(int position){
    checkItemPosition = position;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    // The list must be non-null; it is read without a null check here and in fillValue.
    return list.size();
  }

  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {
    ViewHolder holder = null;
    // A recycled row already carries its holder in the tag, so views are found only when a row is
    // first inflated.
    if (view != null) {
      holder = (ViewHolder) view.getTag();
    } else {
      view = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, null);
      holder = new ViewHolder(view);
      view.setTag(holder);
    }
    fillValue(position, holder);
    return view;
  }

  private void fillValue(int position, ViewHolder holder) {

    holder.mText.setText(list.get(position));
    if (from == 0) {
      holder.mTime.setVisibility(View.VISIBLE);
    } else {
      holder.mTime.setVisibility(View.GONE);
    }
      // With -1 no colours are set, so a recycled row keeps whatever colours it had last time.
      if (checkItemPosition != -1) {
          // For example, with checkItemPosition 2 row 2 gets the selected colour on a light grey
          // background and every other row the unselected colour on white.
          if (checkItemPosition == position) {
            holder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
            holder.mTime.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
            holder.ll_content.setBackgroundColor(Color.rgb(240, 240, 240));

          } else {
            holder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
            holder.mTime.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
            holder.ll_content.setBackgroundColor(Color.WHITE);
          }
      }
    }

  /**
   * Its fields are filled by the generated binding class when ButterKnife.bind runs in the
   * constructor.
   */
  static class ViewHolder {
    @BindView(R.id.text) TextView mText;
    @BindView(R.id.ll_content) LinearLayout ll_content;

    @BindView(R.id.time) TextView mTime;


    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
