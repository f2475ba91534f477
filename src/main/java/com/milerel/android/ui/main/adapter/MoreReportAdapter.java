/*
 * Lists report entries in a RecyclerView, each row built into a congratulation title and a detail
 * line from one MoreReportBean. Data comes in through add, which appends, or refactor, which
 * clears and refills; both redraw every row.
 */
package com.milerel.android.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.model.MoreReportBean;
import com.milerel.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多报喜界面适配器
 */

public class MoreReportAdapter extends RecyclerView.Adapter<MoreReportAdapter.ViewHolder> {
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<MoreReportBean> mList = new ArrayList<>();

    @Override
    public MoreReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_more_report, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MoreReportAdapter.ViewHolder holder, final int position) {
        final MoreReportBean item = mList.get(position);
        // The office name goes through StringUtil.showSubstringName with 15, and message_signType
        // is placed between the fixed text pieces, all joined into one string.
        String hint = "恭喜 "+StringUtil.showSubstringName(item.officename,15)+" 喜签"+item.message_signType+"单！";
        holder.tv_title.setText(hint);
        // The detail line is the house name, a space, then the signing time, both taken as they
        // are.
        holder.tv_detail.setText(item.housename+" "+item.signingtime);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends to the rows already shown and redraws all of them.
     */
    public void add(List<MoreReportBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces every row, so an empty list leaves the adapter empty.
     */
    public void refactor(List<MoreReportBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_detail)
        TextView tv_detail;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String path, int position);
    }
}
