/*
 * Fills a ListView with call records. Each row shows the time, a title built from the customer
 * name and realty id, the duration in seconds, and a record bar whose width grows with call
 * length. Rows are reused through the convertView tag, and each bean's isPlaying flag picks the
 * animated or the static voice icon.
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

public class ContactOwnerAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, so changes the caller makes show after notifyDataSetChanged; it must not
     * be null.
     */
    private List<CustomerCallBean> mList;

    public ContactOwnerAdapter(Context context, List<CustomerCallBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // Yields the list size, which is 0 for an empty list.
        return mList.isEmpty() ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomerCallAdapter.ViewHolder holder;
        if (convertView != null) {
            // A reused row already carries its holder as its tag, set when the row was first
            // inflated below.
            holder = (CustomerCallAdapter.ViewHolder) convertView.getTag();
        } else {
            // The cast requires the context passed to the constructor to be an Activity.
            convertView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_record_customercall, parent, false);
            holder = new CustomerCallAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }
        CustomerCallBean bean = mList.get(position);
        // A null entry leaves the reused row showing whatever it showed before.
        if (bean != null) {
            String time = bean.createTime;
            // Turns a T between the date and time parts into a space for display.
            if (time.contains("T")) {
                time = time.replace("T", " ");
            }
            holder.mTvTime.setText(time);
            holder.mTvTitle.setText("隐号拨打 " + bean.cusName + " " + bean.realtyId);
            holder.mTvDuration.setText(bean.durationTime + "秒");
            // Whatever the division yields, the ratio is clamped to 1..4, so the bar width runs
            // from 300 + 80 = 380 to 300 + 320 = 620; a ratio of 2.5 gives 500. For a duration of
            // 0 or less, the width is left unchanged.
            if (bean.durationTime > 0) {
                double ratio = Utils.div(bean.durationTime, 30, 2);
                if (ratio < 1) {
                    ratio = 1;
                } else if (ratio > 4) {
                    ratio = 4;
                }
                ViewGroup.LayoutParams lp = holder.mLlRecord.getLayoutParams();
                lp.width = (int) (300 + 80 * ratio);
                holder.mLlRecord.setLayoutParams(lp);
            }
            // isPlaying is read on every bind, so flipping it on a bean and notifying the adapter
            // swaps the icons.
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
