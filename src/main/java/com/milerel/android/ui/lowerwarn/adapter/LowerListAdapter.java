/*
 * Lists reminder records in a RecyclerView. onCreateViewHolder inflates item_lower_list and takes
 * the context from the parent. onBindViewHolder shows each record's time slot, a status label and
 * colour chosen by recordstatus, and two HTML strings built by StringUtil. A tap on a row reports
 * lowquantificationrid, agentid and position to the listener, if one is set. add appends records
 * and refactor replaces them, and both redraw the whole list.
 */
package com.milerel.android.ui.lowerwarn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.model.LowerWarnDetailBean;
import com.milerel.android.util.ListUtil;
import com.milerel.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class LowerListAdapter extends RecyclerView.Adapter<LowerListAdapter.ViewHolder> {

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<LowerWarnDetailBean.LowerWarnDetailChild> mList = new ArrayList<>();
    private Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the parent, so the adapter needs no constructor argument, and
        // mContext is set only once the first holder is created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lower_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final LowerWarnDetailBean.LowerWarnDetailChild data = mList.get(position);
        holder.tv_time.setText(data.timeslot);

        // Status 0 is red, and 1 and 2 are grey; any other value sets neither text nor colour, so
        // the holder keeps whatever it showed before.
        if (data.recordstatus == 0) {
            holder.tv_status.setText("未提醒");
            holder.tv_status.setTextColor(Color.rgb(242, 36, 36));
        } else if (data.recordstatus == 1) {
            holder.tv_status.setText("经纪人已提醒");
            holder.tv_status.setTextColor(Color.rgb(102, 102, 102));
        } else if (data.recordstatus == 2) {
            holder.tv_status.setText("经纪人已读");
            holder.tv_status.setTextColor(Color.rgb(102, 102, 102));
        }
        // From Android N the flag form of Html.fromHtml is used; older versions use the
        // one-argument form, and both parse in legacy mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tv_everyWeek.setText(Html.fromHtml(StringUtil.getEveryWeekStr(data), Html.FROM_HTML_MODE_LEGACY));
            holder.tv_currentWeek.setText(Html.fromHtml(StringUtil.getCurrentWeekStr(data), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.tv_everyWeek.setText(Html.fromHtml(StringUtil.getEveryWeekStr(data)));
            holder.tv_currentWeek.setText(Html.fromHtml(StringUtil.getCurrentWeekStr(data)));
        }

        // The click handler captures this binding's data and position. add and refactor rebind
        // every row, so after those calls the captured position matches the list again.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, data.lowquantificationrid, data.agentid, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // mList starts as an empty list, so the count is 0 until data is added.
        if (ListUtil.isEmpty(mList))
            return 0;
        else
            return mList.size();
    }

    /**
     * Appends to the current items, for example 10 items plus a page of 10 gives 20 rows.
     */
    public void add(List<LowerWarnDetailBean.LowerWarnDetailChild> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces all items; passing an empty list clears the rows.
     */
    public void refactor(List<LowerWarnDetailBean.LowerWarnDetailChild> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int lowquantificationrid, String agentid, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_everyWeek)
        TextView tv_everyWeek;
        @BindView(R.id.tv_currentWeek)
        TextView tv_currentWeek;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view as soon as the holder is created.
            ButterKnife.bind(this, view);
        }
    }


}
