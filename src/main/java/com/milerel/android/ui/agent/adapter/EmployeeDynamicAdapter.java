/*
 * Feeds a RecyclerView with a list of strings shown as rows of a vertical timeline, inflating the
 * same item_employee_dynamic layout as DynamicAdapter. add appends rows and refactor replaces
 * them, and each is followed by a full notifyDataSetChanged. Binding a row sets only its connector
 * lines: the top line is hidden on the first row and the bottom line on the last.
 */
package com.milerel.android.ui.agent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;

import java.util.ArrayList;
import java.util.List;

public class EmployeeDynamicAdapter extends RecyclerView.Adapter<EmployeeDynamicAdapter.ViewHolder> {
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<String> mList = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent on each call, so the adapter needs none at
        // construction.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_employee_dynamic, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String data = mList.get(position);

        // INVISIBLE rather than GONE keeps the line's space so rows stay aligned; a list with one
        // row hides both of its lines.
        if (position == 0) {
            holder.top_line.setVisibility(View.INVISIBLE);
        } else {
            holder.top_line.setVisibility(View.VISIBLE);
        }
        if (position == mList.size() - 1) {
            holder.bottom_line.setVisibility(View.INVISIBLE);
        } else {
            holder.bottom_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The items are copied into mList, so later changes to the caller's list do not reach the
     * rows.
     */
    public void add(List<String> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void refactor(List<String> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Callback signature for a row click, carrying the clicked string and its position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content1)
        TextView tv_content1;
        @BindView(R.id.tv_content2)
        TextView tv_content2;
        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.bottom_line)
        View bottom_line;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
