/*
 * Backs a ListView of call records, one item_record_customercall row per CustomerCallBean in the
 * given list. getView reuses the ViewHolder kept in a recycled row's tag, or inflates a row and
 * binds a new holder. It then writes the creation time, the duration in seconds, a bar width
 * scaled from the duration, and which voice icon is visible. The context must be an Activity,
 * because getView casts it to reach its layout inflater.
 */
package com.milerel.android.ui.record.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.model.CustomerCallBean;
import com.milerel.android.util.Utils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class CustomerCallAdapter extends BaseAdapter {

    private OnViewItemClickListener mOnViewItemClickListener = null;
    private Context mContext;
    private List<CustomerCallBean> mList;

    /**
     * The list is kept as given, so changes the caller makes to it appear once the view asks for
     * rows again.
     */
    public CustomerCallAdapter(Context context, List<CustomerCallBean> list) {
        this.mContext = context;
        this.mList = list;
    }


    @Override
    public int getCount() {
        // Gives the same count as size(); a null list throws here.
        return mList.isEmpty() ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries the holder set as its tag below, so the views are not
        // looked up by id again.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_record_customercall, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        CustomerCallBean bean = mList.get(position);
        if (bean != null) {
            String time = bean.createTime;
            // Every T is replaced, so a timestamp with a T between its date and time parts reads
            // with a space there; a null createTime throws.
            if (time.contains("T")) {
                time = time.replace("T", " ");
            }

            holder.mTvTime.setText(time);
            //通话时长（秒）
            holder.mTvDuration.setText(bean.durationTime + "秒");
            // With no positive duration the width is left alone, so a recycled row keeps the width
            // set for its earlier item.
            if (bean.durationTime > 0) {
                double duration = Utils.div(bean.durationTime, 30, 2);

                // The factor is clamped to 1–4, giving widths from 380 to 620; a factor of 2.5
                // gives 2.5 × 80 + 300 = 500.
                if (duration < 1) {
                    duration = 1f;
                } else if (duration > 4) {
                    duration = 4f;
                }
                ViewGroup.LayoutParams layoutParams = holder.mLlRecord.getLayoutParams();
                layoutParams.width = (int) (duration * 80 + 300);
                holder.mLlRecord.setLayoutParams(layoutParams);
            }

            // The animated GIF and the static icon are shown one at a time, the GIF only while
            // this item is playing.
            if (bean.isPlaying) {
                holder.mGifVoice.setVisibility(View.VISIBLE);
                holder.mIvVoice.setVisibility(View.GONE);
            } else {
                holder.mGifVoice.setVisibility(View.GONE);
                holder.mIvVoice.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }


    public void setOnViewItemClickListener(OnViewItemClickListener onViewItemClickListener) {
        mOnViewItemClickListener = onViewItemClickListener;
    }

    public interface OnViewItemClickListener {

        void onItemClick(ImageView imageView, GifImageView gifImageView, int position);

    }

    static class ViewHolder {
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
            ButterKnife.bind(this, view);
        }
    }
}
