/*
 * Shows processed approval records in two date groups and reports taps to a listener. refactor
 * stores the rows, the whole TaskApproveRecordBean and the mode together, because each bind reads
 * the bean's group sizes for headers and the mode for the type label. A row with showTitle set
 * opens its group: type 1 gets the recent-month title, any other type the older title, each with
 * its count from the bean.
 */
package com.milerel.android.ui.taskapprove.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.milerel.android.R;
import com.milerel.android.model.TaskApproveRecordBean;
import com.milerel.android.util.StringUtil;
import com.milerel.android.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Processed tasks as ListUtil.transferList lays them out: the last month's records (type 1), then
 * older ones (type 0); the first row of each group carries the group's title and count. A click
 * reports the approval id and the record's type.
 */
public class TaskApproveRecordAdapter extends RecyclerView.Adapter<TaskApproveRecordAdapter.ViewHolder> {

    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<TaskApproveRecordBean.ApproveRecord> mList = new ArrayList<>();
    /**
     * Supplies monthDataSize and oldDataSize for the headers. It is null until refactor, but there
     * are no rows before then either.
     */
    private TaskApproveRecordBean mBean;
    /**
     * Only from_account selects the account-freeze label; any other value, including null, gives
     * the house-circulation label.
     */
    private String from;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_taskapprove_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TaskApproveRecordBean.ApproveRecord data = mList.get(position);
        // Both branches set visibility because recycled holders keep what the previous row left.
        // With monthDataSize 3, a type 1 header reads 近一个月（3）.
        if (data.showTitle) {
            holder.ll_title.setVisibility(View.VISIBLE);
            if (data.type == 1) {
                holder.tv_groupTitle.setText("近一个月（" + mBean.monthDataSize + "）");
            } else {
                holder.tv_groupTitle.setText("更早（" + mBean.oldDataSize + "）");
            }
        } else {
            holder.ll_title.setVisibility(View.GONE);
        }
        Glide.with(mContext)
                .load(data.agenthead)
                .apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head).centerCrop())
                .into(holder.civ_head);
        holder.tv_name.setText(data.agentname);
        holder.tv_type.setText("from_account".equals(from) ? "账号三日未登录冻结处理" : "非流通房源转流通申请");
        // StringUtil maps the same approvalstatus to both the text and its colour, so the two
        // always match.
        holder.tv_status.setText(StringUtil.getStatus(data.approvalstatus));
        holder.tv_status.setTextColor(StringUtil.getStatusColor(data.approvalstatus));
        holder.tv_time.setText(data.audittime);
        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The third argument is the record's group type, 1 or 0, not its position.
                    mOnItemClickListener.onItemClick(v, data.approvaid, data.type);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_title)
        LinearLayout ll_title;
        @BindView(R.id.tv_groupTitle)
        TextView tv_groupTitle;
        @BindView(R.id.ll_main)
        LinearLayout ll_main;
        @BindView(R.id.civ_head)
        CircleImageView civ_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_time)
        TextView tv_time;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Takes the list and the bean in one call, so the counts read from mBean always belong to the
     * rows just shown.
     */
    public void refactor(List<TaskApproveRecordBean.ApproveRecord> list, TaskApproveRecordBean bean, String from) {
        this.mBean = bean;
        this.from = from;
        this.mList.clear();
        this.mList.addAll(list);
        this.notifyDataSetChanged();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String approvaid, int viewType);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
