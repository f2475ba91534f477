/*
 * Feeds a ListView with one row per DayChildNew entry, showing its data text and giving the
 * checked position a distinct text color. getView either reuses a recycled row with the holder
 * kept in its tag, or inflates a fresh row and binds a holder; fillValue then styles the row from
 * list and checkItemPosition. setCheckItem redraws at once, while setList only swaps the
 * reference, so callers must notify after it. list has to be set before the ListView first calls
 * getCount.
 */
package com.milerel.android.widget.twolistnew;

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
import com.milerel.android.model.DayChildNew;

import java.util.List;

public class ChildListNewAdapter extends BaseAdapter {
    /**
     * Starts at 0 so the first row shows as checked; -1 skips the coloring in fillValue.
     */
    private int checkItemPosition = 0;
    private Context context;
    private List<DayChildNew> list;

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public int getCheckItemPosition() {
        return checkItemPosition;
    }

    public void setList(List<DayChildNew> list) {
        this.list = list;
    }

    public List<DayChildNew> getList() {
        return list;
    }

    public ChildListNewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_child, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        fillValue(position,vh);
        return convertView;
    }

    private void fillValue(int position, ViewHolder vh) {
        vh.mText.setText(list.get(position).data);
        // The divider hides only on the last row: with 4 entries, rows 0 to 2 show it and row 3
        // does not.
        if(position == list.size()-1) {
            vh.line.setVisibility(View.GONE);
        }else {
            vh.line.setVisibility(View.VISIBLE);
        }
        // Overrides the step above so that a list of one entry keeps its divider.
        if(list.size()==1) {
            vh.line.setVisibility(View.VISIBLE);
        }
        // Only the text color tells the checked row apart, since both branches set the same
        // background.
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                vh.mText.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
                vh.ll_content.setBackgroundColor(Color.rgb(240, 240, 240));
            }else {
                vh.mText.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                vh.ll_content.setBackgroundColor(Color.rgb(240, 240, 240));
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.text) TextView mText;
        @BindView(R.id.ll_content) LinearLayout ll_content;
        @BindView(R.id.line) View line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
