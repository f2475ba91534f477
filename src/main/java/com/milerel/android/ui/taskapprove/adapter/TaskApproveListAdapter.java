/*
 * Shows pending approval tasks and tells a listener which one was tapped. refactor replaces the
 * list and sets the mode, add appends a page, and isShowBottonLine toggles the footer line; each
 * ends with notifyDataSetChanged. The mode picks, per row, the time shown and the id a click
 * reports: frozentime and accountid for from_account, launchtime and approvaid otherwise,
 * including a null mode.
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
import com.milerel.android.model.TaskApproveBean;
import com.milerel.android.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending approval tasks: the agent's head, name, time and explanation, and the bottom line under
 * the last row once paging has ended. A click reports the account id (from_account) or the
 * approval id (from_hourse).
 */
public class TaskApproveListAdapter extends RecyclerView.Adapter<TaskApproveListAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, so it is always set before the first bind needs
     * it for Glide.
     */
    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<TaskApproveBean.FreezeItem> mList = new ArrayList<>();
    /**
     * Set only by refactor; add keeps whatever mode is already set.
     */
    private String from;
    /**
     * Read only for the last row. Set it through isShowBottonLine so the list redraws.
     */
    boolean isShowBottonLine;

    public void isShowBottonLine(boolean isShowBottonLine) {
        this.isShowBottonLine = isShowBottonLine;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_taskapprove_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TaskApproveBean.FreezeItem data = mList.get(position);
        // Placeholder and error are both default_head, so a missing or failing agenthead still
        // shows a head.
        Glide.with(mContext)
                .load(data.agenthead)
                .apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head).centerCrop())
                .into(holder.civ_head);
        holder.tv_name.setText(data.agentname);
        holder.tv_explain.setText(data.explains);
        final String id;
        // Calling equals on the literal means a null from simply takes the else branch.
        if ("from_account".equals(from)) {
            holder.tv_time.setText(data.frozentime);
            id = data.accountid;
        } else {
            holder.tv_time.setText(data.launchtime);
            id = data.approvaid;
        }
        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, id, position);
                }
            }
        });
        // With 5 items and the flag on, position 4 shows the line and positions 0 to 3 hide it.
        // The else branch is needed because a recycled holder keeps the visibility left by its
        // previous row.
        if (position == mList.size() - 1 && isShowBottonLine) {
            holder.lin_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.lin_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout ll_main;
        @BindView(R.id.civ_head)
        CircleImageView civ_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_explain)
        TextView tv_explain;
        @BindView(R.id.lin_bottom)
        LinearLayout lin_bottom;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void add(List<TaskApproveBean.FreezeItem> list) {
        // Appends without touching from, so later pages keep the mode given to refactor.
        this.mList.addAll(list);
        this.notifyDataSetChanged();
    }

    public void refactor(List<TaskApproveBean.FreezeItem> list, String from) {
        this.from = from;
        this.mList.clear();
        this.mList.addAll(list);
        this.notifyDataSetChanged();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String id, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
