/*
 * Shows a list of YewuMsgBean messages in a RecyclerView, one row per bean with title, formatted
 * time and content. Callers fill the backing list through add or refactor, and each of them
 * redraws the whole list. onBindViewHolder reads the bean by position and wires the row tap to the
 * registered listener. The isShowBottonLine flag and the list size decide whether the bottom view
 * appears under the final row.
 */
package com.milerel.android.ui.msg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.model.YewuMsgBean;
import com.pelnemex.baselib.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class YewuMsgAdapter extends RecyclerView.Adapter<YewuMsgAdapter.ViewHolder> {
    private Context mContext;
    boolean isShowBottonLine;
    //自定义接口
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * The adapter keeps its own list: add and refactor copy the elements in, so later changes to
     * the caller's list are not seen here.
     */
    private List<YewuMsgBean> mList = new ArrayList<>();

    /**
     * Setting the flag forces a full rebind so the last row picks up the new bottom-view state.
     */
    public void isShowBottonLine(boolean isShowBottonLine) {
        this.isShowBottonLine = isShowBottonLine;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_yewu_msg, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final YewuMsgBean data = mList.get(position);
        holder.tv_title.setText(data.title);
        holder.tv_time.setText(DateUtil.convertStandardFormat(data.createtime, "yyyy-MM-dd HH:mm"));
        holder.tv_standard.setText(data.content);
        // The listener captures this bind's bean and position, and a rebound holder gets a new
        // listener; if no listener is set, a tap does nothing.
        holder.rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    //这里利用回调来给RecyclerView设置点击事件
                    mOnItemClickListener.onItemClick(view, data.title, data.content, data.createtime, position);
                }
            }
        });
        // Visibility is set in both branches because holders are reused: with 5 items and the flag
        // on, only position 4 shows lin_bottom, and a recycled holder that showed it is hidden
        // again.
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

    /**
     * Appends after the existing rows; a null list throws from addAll.
     */
    public void add(List<YewuMsgBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces every row with the given ones; an empty list clears the adapter.
     */
    public void refactor(List<YewuMsgBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 建立ViewHolder复用
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_layout)
        RelativeLayout rl_layout;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_standard)
        TextView tv_standard;
        @BindView(R.id.lin_bottom)
        LinearLayout lin_bottom;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // 自定义的接口，用于回调点击事件
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String title, String content, String createTime, int position);
    }

}
