/*
 * Fills a drop-down list of offices, showing each office's dept_name and highlighting one row. The
 * list is supplied after construction through setList and starts out null, which getCount treats
 * as empty. Rows are reused through the view tag, and fillValue applies text, the visibility of
 * the time view and the selected or unselected colours.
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
import com.milerel.android.model.MyShopBean;

import java.util.List;

public class ShopDropDownAdapter extends BaseAdapter {
  private Context context;

  /**
   * Null until setList is called.
   */
  private List<MyShopBean.OfficeBean> list;
  /**
   * Starts at 0, so the first office is highlighted by default; -1 stops fillValue from setting
   * colours.
   */
  private int checkItemPosition = 0;
  /**
   * 0 shows the time view in each row; any other value hides it.
   */
  private int from;


  public ShopDropDownAdapter(Context context,int from) {
    this.context = context;
    this.from=from;
  }

  /**
   * Triggers notifyDataSetChanged so the highlight moves at once.
   */
  public void setCheckItem(int position){
    checkItemPosition = position;
    notifyDataSetChanged();
  }

  /**
   * Does not call notifyDataSetChanged; the caller must do so for the list to redraw.
   */
  public void setList(List<MyShopBean.OfficeBean> list){
    this.list = list;
  }


  /**
   * Replaces the list and the highlighted position together without notifying, so both change on
   * the next redraw.
   */
  public void setList(List<MyShopBean.OfficeBean> list,int postion){
    this.list = list;
    this.checkItemPosition = postion;
  }

  /**
   * Returns the stored reference, not a copy.
   */
  public List<MyShopBean.OfficeBean> getList(){
    return list;
  }

  @Override
  public int getCount() {
    // A null list counts as empty, so the adapter can be attached before data arrives.
    return list == null?0:list.size();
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

    // Each office is shown by its dept_name field.
    holder.mText.setText(list.get(position).dept_name);
    if (from == 0) {
      holder.mTime.setVisibility(View.VISIBLE);
    } else {
      holder.mTime.setVisibility(View.GONE);
    }
      // With -1 the colours are left untouched, so recycled rows keep their previous colours.
      if (checkItemPosition != -1) {
          // The matching row gets the selected colour on a light grey background; every other row
          // gets the unselected colour on white.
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

  static class ViewHolder {
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.ll_content) LinearLayout ll_content;

    @BindView(R.id.time) TextView mTime;


    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
