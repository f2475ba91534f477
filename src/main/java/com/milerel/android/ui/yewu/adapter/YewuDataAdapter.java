/*
 * Shows per-office summary rows in a RecyclerView: each row has the office name and a count line
 * whose format depends on the mode from setType. Clicks on a row's ll_layout go to an optional
 * listener together with that row's bean and position. Items are appended with add or replaced
 * with refactor, and both redraw every row.
 */
package com.milerel.android.ui.yewu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.model.YewuManagerBean;

import java.util.ArrayList;
import java.util.List;

public class YewuDataAdapter extends RecyclerView.Adapter<YewuDataAdapter.ViewHolder> {

    /**
     * Has no value until the first onCreateViewHolder call, which takes it from the parent view.
     */
    private Context mContext;
    private List<YewuManagerBean.GgmdBean> mList = new ArrayList<>();
    /**
     * Picks the count format in onBindViewHolder: 1 and 2 build the same line, and 3 uses report,
     * confirmed-guest and subscribe counts. Any other value leaves tv_data untouched.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shop)
        TextView tv_shop;
        @BindView(R.id.tv_data)
        TextView tv_data;
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public YewuDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_yewu_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final YewuManagerBean.GgmdBean data = mList.get(position);

        holder.tv_shop.setText(data.officename);
        if (type == 1) {
            // With counts 5, 1, 0, 2 and 3 the text is "5房  1客  0勘  2带  3边".
            holder.tv_data.setText(data.oaddavailabilitynumber + "房  "
                    + data.oaddtouristnumber + "客  "
                    + data.oaddrealservicenumber + "勘  "
                    + data.oaddtakealookinumber + "带  "
                    + data.oagencysidesnumber + "边");
        } else if (type == 2) {
            holder.tv_data.setText(data.oaddavailabilitynumber + "房  "
                    + data.oaddtouristnumber + "客  "
                    + data.oaddrealservicenumber + "勘  "
                    + data.oaddtakealookinumber + "带  "
                    + data.oagencysidesnumber + "边");
        } else if (type == 3) {
            holder.tv_data.setText(data.oaddreportnumber + "报  "
                    + data.oaddaccurateguestnumber + "确  "
                    + data.oaddtakealookinumber + "带  "
                    + data.oaddsubscribenumber + "认  "
                    + data.oagencysidesnumber + "成");
        }

        // A new listener replaces the old one on every bind, so a recycled row always reports the
        // bean and position it was last bound to.
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setting it after binding still works, and
                // clicks are ignored while it is null.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, data, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void add(List<YewuManagerBean.GgmdBean> list) {
        // Unlike the ListView adapter, there is no null check, so a null list throws
        // NullPointerException here.
        mList.addAll(list);
        notifyDataSetChanged();
    }


    public void refactor(List<YewuManagerBean.GgmdBean> list) {
        // Replaces the whole content; list must not be null, or addAll throws after the old items
        // are already cleared.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, YewuManagerBean.GgmdBean data, int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
