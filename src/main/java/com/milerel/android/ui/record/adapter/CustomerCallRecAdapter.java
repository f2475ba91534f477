/*
 * Binds call records to item_record_customercall rows in a RecyclerView, keeping its own list that
 * add appends to and refactor replaces, each followed by a full notifyDataSetChanged.
 * onBindViewHolder fills a row much as the ListView adapter in this package does, but writes the
 * duration as minutes and seconds and uses a narrower width step. A click on the record bar hands
 * the view, the bound bean and its position to the listener set through setOnItemClickListener, if
 * one is set.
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

public class CustomerCallRecAdapter extends RecyclerView.Adapter<CustomerCallRecAdapter.ViewHolder> {

    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Owned by the adapter; getCurList returns this same instance, so edits made through it show
     * only after a notify call.
     */
    private List<CustomerCallBean> mList = new ArrayList<>();

    public CustomerCallRecAdapter() {
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent, so it is set only once the first holder is
        // created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_record_customercall, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CustomerCallBean data = mList.get(position);
        // A null entry leaves the holder with whatever the previous item bound, click listener
        // included.
        if (data != null) {
            String time = data.createTime;
            if (time.contains("T")) {
                time = time.replace("T", " ");
            }

            holder.mTvTime.setText(time);

            if (data.durationTime > 0) {
                double duration = Utils.div(data.durationTime, 30, 2);

                // Clamped to 1–4, the width runs from 370 to 580; a factor of 2 gives 2 × 70 + 300
                // = 440.
                if (duration < 1) {
                    duration = 1f;
                } else if (duration > 4) {
                    duration = 4f;
                }
                ViewGroup.LayoutParams layoutParams = holder.mLlRecord.getLayoutParams();
                //根据通话时长 动态改变条目的宽度
                layoutParams.width = (int) (duration * 70 + 300);
                holder.mLlRecord.setLayoutParams(layoutParams);

                //把秒数转换成 **分**秒
                int minute = (int) (data.durationTime / 60);
                // For 125 seconds minute is 2 and second is 5, giving 2分钟5秒; under 60 seconds the
                // raw count is shown, such as 45秒.
                int second = (int) (data.durationTime % 60);

                if (minute > 0) {
                    holder.mTvDuration.setText(minute + "分钟" + second + "秒");
                } else
                    //通话时长（秒）
                    holder.mTvDuration.setText(data.durationTime + "秒");
            } else {
                // A zero or negative duration shows 0秒 but leaves the bar at the width of any
                // earlier item.
                holder.mTvDuration.setText("0秒");
            }

            if (data.isPlaying) {
                holder.mGifVoice.setVisibility(View.VISIBLE);
                holder.mIvVoice.setVisibility(View.GONE);
            } else {
                holder.mGifVoice.setVisibility(View.GONE);
                holder.mIvVoice.setVisibility(View.VISIBLE);
            }

            // The listener captures this bind's data and position; binding the holder again
            // replaces it.
            holder.mLlRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a listener set after binding still
                    // receives clicks.
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(v, data, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 追加数据集
     *
     * @param list 数据
     */
    public void add(List<CustomerCallBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 重构数据集
     *
     * @param list 数据
     */
    public void refactor(List<CustomerCallBean> list) {
        // The list is cleared before copying, so passing the instance from getCurList leaves the
        // adapter empty.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 获取当前列表
     */
    public List<CustomerCallBean> getCurList() {
        return mList;
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View v, CustomerCallBean data, int position);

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
