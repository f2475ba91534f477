/*
 * Shows system announcements as rows of title, content and publish time, with an unread marker and
 * an end-of-list line on the last row. The owning screen replaces rows through refactor, appends
 * through add and toggles the end line through isShowBottonLine, each followed by a full rebind. A
 * row tap passes the announcement id as a string, together with the position, to the registered
 * listener, if one is set.
 */
package com.milerel.android.ui.msg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.model.SysMsgBean;
import com.lzy.okgo.utils.OkLogger;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgAdapter extends RecyclerView.Adapter<SystemMsgAdapter.ViewHolder> {

    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<SysMsgBean> mList = new ArrayList<>();
    boolean isShowBottonLine;

    public void isShowBottonLine(boolean isShowBottonLine) {
        this.isShowBottonLine = isShowBottonLine;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the parent when a holder is created and is used to inflate the
        // row layout.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_system_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SysMsgBean data = mList.get(position);
        holder.tv_title.setText(data.announcementTitle);
        holder.tv_standard.setText(data.announcementContent);
        holder.tv_time.setText(data.publishTime);
        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Only the id and the position reach the listener; unlike the app message
                    // adapter, no title or content is passed.
                    mOnItemClickListener.onItemClick(v, "" + data.announcementId, position);
                }
            }
        });
        // With 5 rows and the flag on, only position 4 shows the line; every other row sets it
        // GONE, which resets recycled holders.
        if (position == mList.size() - 1 && isShowBottonLine) {
            holder.lin_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.lin_bottom.setVisibility(View.GONE);
        }
        OkLogger.w("是否已读 data.isread:"+data.isread);
        // isread 0 shows the marker and 1 hides it. Any other value leaves the visibility
        // unchanged, which on a recycled holder is whatever the previous row set.
        if(data.isread==0) {
            holder.iv_unread.setVisibility(View.VISIBLE);
        }else if(1==data.isread){
            holder.iv_unread.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout ll_main;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_standard)
        TextView tv_standard;
        @BindView(R.id.lin_bottom)
        LinearLayout lin_bottom;
        @BindView(R.id.iv_unread)
        ImageView iv_unread;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void add(List<SysMsgBean> list) {
        this.mList.addAll(list);
        this.notifyDataSetChanged();
    }

    public void refactor(List<SysMsgBean> list) {
        // The list is cleared and then refilled, so the adapter holds the new items only and not
        // the caller's list object.
        this.mList.clear();
        this.mList.addAll(list);
        this.notifyDataSetChanged();
    }


    /**
     * 创建一个回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String id, int position);
    }

    /**
     * 在Activity里面增加一个对接口函数的调用方法 由于是private的权限，在类里面生成了一个setter方法
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
