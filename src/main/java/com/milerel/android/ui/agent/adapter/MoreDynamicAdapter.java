/*
 * Shows a list of dynamic records as a vertical timeline in a RecyclerView. Callers fill the list
 * through add, which appends, or refactor, which replaces it; both then redraw every row.
 * onCreateViewHolder inflates one row layout and binds its views. onBindViewHolder splits one
 * record's operation time into a date and a clock time and sets a title from its types code. It
 * also hides the connector line above the first row and below the last, and picks which of four
 * content lines show according to types.
 */
package com.milerel.android.ui.agent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.model.MoreDynamicBean;
import com.milerel.android.util.StringUtil;
import com.pelnemex.baselib.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class MoreDynamicAdapter extends RecyclerView.Adapter<MoreDynamicAdapter.ViewHolder> {
    /**
     * Taken from the parent in each onCreateViewHolder call, so it is null until the first row has
     * been created.
     */
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Starts empty and is only cleared and refilled, never replaced, so getItemCount returns zero
     * until data arrives.
     */
    private List<MoreDynamicBean.MoreDynamic> mList = new ArrayList<>();


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout params of the row's root are honoured.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_employee_dynamic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MoreDynamicBean.MoreDynamic moreDynamic = mList.get(position);
        String time = moreDynamic.operationtime;
        // The same operationtime string feeds both labels: tv_year gets it as year.month.day and
        // tv_time as hours:minutes.
        holder.tv_year.setText(DateUtil.convertStandardFormat(time, "yyyy.MM.dd"));
        holder.tv_time.setText(DateUtil.convertStandardFormat(time, "HH:mm"));
        holder.tv_title.setText(StringUtil.getTitleByType(moreDynamic.types));
        // Recycled holders keep the visibility an earlier row gave them, so each branch sets the
        // state explicitly. With three records, row 0 hides its top connector and row 2 hides its
        // bottom one; a single record hides both.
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
        // The types codes pair up four apart: 0 and 4 show property name and number, 1 and 5 show
        // client name and number, 2 and 6 add a third line, 3 and 7 show all four, and 8 shows
        // only the first line. Any other code runs no branch, so the content lines keep whatever
        // text and visibility the recycled holder last had.
        if ("0".equals(moreDynamic.types) || "4".equals(moreDynamic.types)) {
            holder.tv_content1.setVisibility(View.VISIBLE);
            holder.tv_content2.setVisibility(View.VISIBLE);
            holder.tv_content3.setVisibility(View.GONE);
            holder.tv_content4.setVisibility(View.GONE);
            // The labels read property name and property number, each followed by the record's own
            // value.
            holder.tv_content1.setText("房源名称：" + moreDynamic.propertyname);
            holder.tv_content2.setText("房源编号：" + moreDynamic.realtyid);
        } else if ("1".equals(moreDynamic.types) || "5".equals(moreDynamic.types)) {
            holder.tv_content1.setVisibility(View.VISIBLE);
            holder.tv_content2.setVisibility(View.VISIBLE);
            holder.tv_content3.setVisibility(View.GONE);
            holder.tv_content4.setVisibility(View.GONE);
            holder.tv_content1.setText("客源名称：" + moreDynamic.customername);
            holder.tv_content2.setText("客源编号：" + moreDynamic.customerid);
        } else if ("2".equals(moreDynamic.types) || "6".equals(moreDynamic.types)) {
            holder.tv_content1.setVisibility(View.VISIBLE);
            holder.tv_content2.setVisibility(View.VISIBLE);
            holder.tv_content3.setVisibility(View.VISIBLE);
            holder.tv_content4.setVisibility(View.GONE);
            holder.tv_content1.setText("房源名称：" + moreDynamic.propertyname);
            holder.tv_content2.setText("房源编号：" + moreDynamic.realtyid);
            holder.tv_content3.setText("上传图片张数：" + moreDynamic.customername);
        } else if ("3".equals(moreDynamic.types) || "7".equals(moreDynamic.types)) {
            holder.tv_content1.setVisibility(View.VISIBLE);
            holder.tv_content2.setVisibility(View.VISIBLE);
            holder.tv_content3.setVisibility(View.VISIBLE);
            holder.tv_content4.setVisibility(View.VISIBLE);
            holder.tv_content1.setText("房源名称：" + moreDynamic.propertyname);
            holder.tv_content2.setText("房源编号：" + moreDynamic.realtyid);
            holder.tv_content3.setText("客户名称：" + moreDynamic.customername);
            holder.tv_content4.setText("客源编号：" + moreDynamic.customerid);
        } else if ("8".equals(moreDynamic.types)) {
            holder.tv_content1.setVisibility(View.VISIBLE);
            holder.tv_content2.setVisibility(View.GONE);
            holder.tv_content3.setVisibility(View.GONE);
            holder.tv_content4.setVisibility(View.GONE);
            holder.tv_content1.setText("客源名称：" + moreDynamic.propertyname);
            holder.tv_content2.setText("客源编号：" + moreDynamic.realtyid);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends, as for loading a further page; a null argument makes addAll throw.
     * notifyDataSetChanged rebinds every row, not just the new ones.
     */
    public void add(List<MoreDynamicBean.MoreDynamic> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clears and then copies the given elements in, so later changes to the caller's list do not
     * reach the adapter until another add or refactor call.
     */
    public void refactor(List<MoreDynamicBean.MoreDynamic> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Receives the clicked view, a record ID string and the adapter position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String ID, int position);
    }

    /**
     * Holds the nine views of one row; ButterKnife.bind in the constructor fills the annotated
     * fields by id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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

        ViewHolder(final View itemView) {
            super(itemView);
            // Every binding here is required, so after this call all nine fields are non-null or
            // construction has thrown.
            ButterKnife.bind(this, itemView);
        }
    }
}
