/*
 * RecyclerView adapter for call records. Each row shows the time, a title, the duration in minutes
 * and seconds, a record bar scaled by duration, and an animated or static voice icon chosen by
 * isPlaying. Data enters through add, which appends, or refactor, which replaces; both trigger a
 * full refresh. Taps on the record bar go to the listener set with setOnItemClickListener, along
 * with the bean and its position.
 */
package com.milerel.android.ui.record.adapter;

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
import com.milerel.android.model.CustomerCallBean;
import com.milerel.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ContactOwnerRecAdapter extends RecyclerView.Adapter<ContactOwnerRecAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter, but getCurList returns this same list, so outside edits need a notify
     * call before they show.
     */
    private List<CustomerCallBean> mList = new ArrayList<>();


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the parent, so inflation uses the parent's theme.
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_record_customercall, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CustomerCallBean bean = mList.get(position);

        if (bean != null) {
            String time = bean.createTime;
            if (time.contains("T")) {
                time = time.replace("T", " ");
            }
            holder.mTvTime.setText(time);
            holder.mTvTitle.setText("隐号拨打 " + bean.cusName + " " + bean.realtyId);
            // The ratio is clamped to 1..4, giving widths from 300 + 70 = 370 to 300 + 280 = 580;
            // a ratio of 3 gives 510.
            if (bean.durationTime > 0) {
                double ratio = Utils.div(bean.durationTime, 30, 2);
                if (ratio < 1) {
                    ratio = 1;
                } else if (ratio > 4) {
                    ratio = 4;
                }
                ViewGroup.LayoutParams lp = holder.mLlRecord.getLayoutParams();
                lp.width = (int) (300 + 70 * ratio);
                holder.mLlRecord.setLayoutParams(lp);

                // Splits the seconds into minutes and a remainder: 150 gives 2 and 30 and shows
                // both parts, while anything under 60 shows only the raw seconds.
                int minute = (int) (bean.durationTime / 60);
                int second = (int) (bean.durationTime % 60);
                if (minute > 0) {
                    holder.mTvDuration.setText(minute + "分钟" + second + "秒");
                } else {
                    holder.mTvDuration.setText(bean.durationTime + "秒");
                }
            } else {
                // A duration of zero or less shows a fixed zero-seconds label and leaves the bar
                // width unchanged.
                holder.mTvDuration.setText("0秒");
            }
            if (bean.isPlaying) {
                holder.mGifVoice.setVisibility(View.VISIBLE);
                holder.mIvVoice.setVisibility(View.GONE);
            } else {
                holder.mGifVoice.setVisibility(View.GONE);
                holder.mIvVoice.setVisibility(View.VISIBLE);
            }

            //item点击
            holder.mLlRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, bean, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void add(List<CustomerCallBean> list) {
        // Appends to the current items and refreshes everything; for example, 10 existing plus 20
        // new gives 30 rows.
        mList.addAll(list);

        notifyDataSetChanged();
    }

    public void refactor(List<CustomerCallBean> list) {
        // The list is cleared before copying, so passing the list returned by getCurList leaves
        // the adapter empty.
        mList.clear();
        mList.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * 获取当前列表集合
     */
    public List<CustomerCallBean> getCurList() {
        // Returns the live list, not a copy.
        return mList;
    }

    //item 单击事件
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the clicked view, its bean, and the position captured when the row was bound.
         */
        void onItemClick(View view, CustomerCallBean bean, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Passing null stops click delivery, since onClick checks for null before calling.
        this.mOnItemClickListener = listener;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_voice)
        ImageView mIvVoice;
        @BindView(R.id.gif_voice)
        GifImageView mGifVoice;
        @BindView(R.id.tv_duration)
        TextView mTvDuration;
        @BindView(R.id.ll_record)
        LinearLayout mLlRecord;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
