/*
 * Lists offices by department name and highlights the selected row. setCheckItem changes the
 * selection and redraws, and the from value passed to the constructor decides whether each row's
 * time view is shown.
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

public class ZiyuanOfficeAdapter extends BaseAdapter {
    private Context context;

    private List<MyShopBean.OfficeBean> list;

    /**
     * Starts at 0, so the first row is highlighted until setCheckItem is called; -1 turns off all
     * colour changes in fillValue.
     */
    private int checkItemPosition = 0;

    private int from = 0;

    public ZiyuanOfficeAdapter(Context context, List<MyShopBean.OfficeBean> list, int from) {
        this.context = context;
        // The list is kept by reference, so getCount and fillValue read whatever the caller's list
        // holds at draw time.
        this.list = list;
        this.from = from;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; a caller must call notifyDataSetChanged for the new list to show.
     */
    public void setList(List<MyShopBean.OfficeBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, so callers must index their own list to get the clicked office.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null != convertView) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_ziyuan, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position, holder);

        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(list.get(position).dept_name);
        // from 0 shows the time view on every row; any other value hides it.
        if (from == 0) {
            holder.mTime.setVisibility(View.VISIBLE);
        } else {
            holder.mTime.setVisibility(View.GONE);
        }
        // With -1 the colours are not set, so recycled rows keep whatever colours they had before.
        if (checkItemPosition != -1) {
            // After setCheckItem(2), row 2 gets the selected text colour on a light grey
            // background, and every other row gets the unselected colour on white.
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
        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.time)
        TextView mTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
