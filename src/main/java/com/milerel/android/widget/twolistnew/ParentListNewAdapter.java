/*
 * Feeds a ListView with one row per DayFilterNewBean, showing its name and coloring the text of
 * the checked position. getView either reuses a recycled row with the holder held in its tag, or
 * inflates item_list_parent and binds a new holder; fillValue then styles the row. setCheckItem
 * redraws immediately, while setList only replaces the reference and needs a later notify.
 * getCount requires list to be set.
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
import com.milerel.android.model.DayFilterNewBean;

import java.util.List;

public class ParentListNewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Defaults to 0, so row 0 is checked until setCheckItem says otherwise; -1 leaves row colors
     * untouched in fillValue.
     */
    private int checkItemPosition = 0;
    private List<DayFilterNewBean> list;

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public int getCheckItemPosition() {
        return checkItemPosition;
    }

    public void setList(List<DayFilterNewBean> list) {
        this.list = list;
    }

    public List<DayFilterNewBean> getList() {
        return list;
    }

    public ParentListNewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position; entries are read through getList instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView != null) {
            // A recycled row already holds its holder, so no id lookups are repeated.
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_parent, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }

        fillValue(position,vh);
        return convertView;
    }

    private void fillValue(int position, ViewHolder vh){
        vh.mText.setText(list.get(position).name);
        // Hides the divider under the last row only, e.g. row 2 of 3 entries; unlike the child
        // list, a single entry also loses it.
        if(position == list.size()-1) {
            vh.line.setVisibility(View.GONE);
        }else {
            vh.line.setVisibility(View.VISIBLE);
        }
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                vh.mText.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
                vh.ll_content.setBackgroundColor(Color.WHITE);
            }else {
                vh.mText.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                vh.ll_content.setBackgroundColor(Color.WHITE);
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
