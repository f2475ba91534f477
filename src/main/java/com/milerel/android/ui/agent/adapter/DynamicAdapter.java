/*
 * Shows a timeline of dynamics records in a list, one item_employee_dynamic row per record.
 * Records enter through add, which appends, or refactor, which replaces the whole list, and both
 * notify the list to redraw. getView reuses a row through the ViewHolder kept in its tag and fills
 * the date, time and title. It hides the connector line above the first row and below the last,
 * and picks which of four content lines to show from the record's types code. The context must be
 * an Activity, because rows are inflated with its layout inflater.
 */
package com.milerel.android.ui.agent.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.model.MoreDynamicBean;
import com.milerel.android.util.StringUtil;
import com.pelnemex.baselib.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends BaseAdapter {
    /**
     * Cast to Activity in getView to reach its layout inflater.
     */
    private Context mContext;
    /**
     * Never null: it is created empty in the constructor and afterwards only cleared or appended
     * to.
     */
    private List<MoreDynamicBean.MoreDynamic> mList;

    public DynamicAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // Gives the same result as mList.size(); an empty list yields 0 rows.
        return mList.isEmpty() ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot, not a record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries the holder that was set as its tag below, so its views
        // need no new lookup.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_employee_dynamic, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        MoreDynamicBean.MoreDynamic data = mList.get(position);

        // The same timestamp string feeds both the date line, with pattern yyyy.MM.dd, and the
        // clock time, with pattern HH:mm.
        String operationtime = data.operationtime;
        holder.tv_year.setText(DateUtil.convertStandardFormat(operationtime, "yyyy.MM.dd"));
        holder.tv_time.setText(DateUtil.convertStandardFormat(operationtime, "HH:mm"));
        holder.tv_title.setText(StringUtil.getTitleByType(data.types));
        // The top and bottom lines join the rows into one vertical timeline, and INVISIBLE keeps
        // their space so the rows stay aligned. With three records, row 0 hides its top line, row
        // 2 hides its bottom line and row 1 shows both.
        if (position == 0) {
            holder.top_line.setVisibility(View.INVISIBLE);
        } else {
            holder.top_line.setVisibility(View.VISIBLE);
        }
        if (position == mList.size() - 1) {
            holder.bottom_line.setVisibility(View.INVISIBLE);
        } else {
            holder.bottom_line.setVisibility(View.VISIBLE);
        }
        //0、4 展示内容为 房源名称 房源编号
        if ("0".equals(data.types) || "4".equals(data.types)) {
            holder.tv_content1.setVisibility(View.VISIBLE);
            holder.tv_content2.setVisibility(View.VISIBLE);
            holder.tv_content3.setVisibility(View.GONE);
            holder.tv_content4.setVisibility(View.GONE);
            holder.tv_content1.setText("房源名称：" + data.propertyname);
            holder.tv_content2.setText("房源编号：" + data.realtyid);
        } else if ("1".equals(data.types) || "5".equals(data.types)) {
            //1、5 展示内容为 客源名称 客源编号
            holder.tv_content1.setVisibility(View.VISIBLE);
            holder.tv_content2.setVisibility(View.VISIBLE);
            holder.tv_content3.setVisibility(View.GONE);
            holder.tv_content4.setVisibility(View.GONE);
            holder.tv_content1.setText("客源名称：" + data.customername);
            holder.tv_content2.setText("客源编号：" + data.customerid);
        } else if ("2".equals(data.types) || "6".equals(data.types)) {
            //2、6 展示内容为 房源名称 房源编号 上传图片张数
            holder.tv_content1.setVisibility(View.VISIBLE);
            holder.tv_content2.setVisibility(View.VISIBLE);
            holder.tv_content3.setVisibility(View.VISIBLE);
            holder.tv_content4.setVisibility(View.GONE);
            holder.tv_content1.setText("房源名称：" + data.propertyname);
            holder.tv_content2.setText("房源编号：" + data.realtyid);
            holder.tv_content3.setText("上传图片张数：" + data.customername);
        } else if ("3".equals(data.types) || "7".equals(data.types)) {
            //3、7 展示内容为 房源名称 房源编号 客户名称 客源编号
            holder.tv_content1.setVisibility(View.VISIBLE);
            holder.tv_content2.setVisibility(View.VISIBLE);
            holder.tv_content3.setVisibility(View.VISIBLE);
            holder.tv_content4.setVisibility(View.VISIBLE);
            holder.tv_content1.setText("房源名称：" + data.propertyname);
            holder.tv_content2.setText("房源编号：" + data.realtyid);
            holder.tv_content3.setText("客户名称：" + data.customername);
            holder.tv_content4.setText("客源编号：" + data.customerid);
        } else if ("8".equals(data.types)) {
            //8 只展示第一行
            holder.tv_content1.setVisibility(View.VISIBLE);
            holder.tv_content2.setVisibility(View.GONE);
            holder.tv_content3.setVisibility(View.GONE);
            holder.tv_content4.setVisibility(View.GONE);
            holder.tv_content1.setText("客源名称：" + data.propertyname);
            holder.tv_content2.setText("客源编号：" + data.realtyid);
        }
        return convertView;
    }

    /**
     * Copies the items after the current rows, so later changes to the caller's list do not reach
     * the adapter.
     */
    public void add(List<MoreDynamicBean.MoreDynamic> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears and then copies, so every earlier row is dropped and mList stays the same list
     * object.
     */
    public void refactor(List<MoreDynamicBean.MoreDynamic> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills the fields through
     * DynamicAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_content1)
        TextView tv_content1;
        @BindView(R.id.tv_content2)
        TextView tv_content2;
        @BindView(R.id.tv_content3)
        TextView tv_content3;
        @BindView(R.id.tv_content4)
        TextView tv_content4;
        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.bottom_line)
        View bottom_line;
        @BindView(R.id.tv_year)
        TextView tv_year;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
