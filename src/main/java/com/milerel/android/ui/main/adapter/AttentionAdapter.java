/*
 * Shows attention targets as RecyclerView rows, each with a value and unit, a name, and a
 * highlighted look when the item's targettype is among the chosen ids. The chosen ids are parsed
 * from a string by ListUtil when the adapter is built and can later be swapped through
 * setChoosedIds. Rows arrive through add, which appends, or refactor, which replaces; both redraw
 * the whole list. A tap on a row's container is passed to the registered listener with the item
 * and its position.
 */
package com.milerel.android.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.model.MyAttentionBean;
import com.milerel.android.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注的界面适配器
 */

public class AttentionAdapter extends RecyclerView.Adapter<AttentionAdapter.ViewHolder> {
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<MyAttentionBean.TargetBean> mList = new ArrayList<>();
    /**
     * Checked against each item's targettype on every bind; getChoosedIds hands out this same
     * list, so a caller's changes to it show on the next bind.
     */
    private List<String> choosedIds;

    public AttentionAdapter(String ids) {
        choosedIds= ListUtil.getChoosedIdList(ids);
    }

    public List<String> getChoosedIds(){
        return choosedIds;
    }

    /**
     * Nothing is redrawn here; rows keep their old highlight until they are bound again, for
     * example after add or refactor.
     */
    public void setChoosedIds(List<String> choosedIds) {
        this.choosedIds = choosedIds;
    }

    @Override
    public AttentionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent, so it is only set once the first holder has been
        // created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_attention_modify, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AttentionAdapter.ViewHolder holder, final int position) {
        final MyAttentionBean.TargetBean item = mList.get(position);
        // Value and unit are joined with no space, so "12" and "套" would show as "12套".
        holder.tv_num.setText(item.targetdata+item.targetnameunit);
        holder.tv_hint.setText(item.targetname);
        // Position modulo 3 picks the spacer views: position 3 gives 0 and shows only left10,
        // position 4 gives 1 and shows only left5, position 5 gives 2 and shows left5 and right10;
        // right5 is hidden in every case.
        switch (position%3){
            case 0:
                holder.left10.setVisibility(View.VISIBLE);
                holder.left5.setVisibility(View.GONE);
                holder.right10.setVisibility(View.GONE);
                holder.right5.setVisibility(View.GONE);
                break;
            case 1:
                holder.left10.setVisibility(View.GONE);
                holder.left5.setVisibility(View.VISIBLE);
                holder.right10.setVisibility(View.GONE);
                holder.right5.setVisibility(View.GONE);
                break;
            default:
                holder.left10.setVisibility(View.GONE);
                holder.left5.setVisibility(View.VISIBLE);
                holder.right10.setVisibility(View.VISIBLE);
                holder.right5.setVisibility(View.GONE);
                break;
        }
        // The targettype is turned into a string before it is looked up in the chosen ids. Both
        // branches set the same six properties, so a recycled holder never keeps the previous
        // row's look.
        if ( ListUtil.isChecked(""+item.targettype,choosedIds)){
            holder.bg.setBackgroundResource(R.drawable.attention_bg);
            holder.rl_attention.setBackgroundColor(0);
            holder.iv_house.setVisibility(View.VISIBLE);
            holder.tv_num.setTextColor(Color.WHITE);
            holder.tv_hint.setTextColor(Color.WHITE);
        }else {
            holder.bg.setBackgroundColor(0);
            holder.rl_attention.setBackgroundResource(R.drawable.attention_ed_shadow);
            // INVISIBLE rather than GONE keeps the icon's space, so chosen and unchosen rows stay
            // the same size.
            holder.iv_house.setVisibility(View.INVISIBLE);
            holder.tv_num.setTextColor(Color.BLACK);
            holder.tv_hint.setTextColor(Color.BLACK);
        }


        // The listener is read at click time, so one set after binding still gets the tap; the
        // position is the one captured when the row was bound.
        holder.rl_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.rl_attention,item,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void add(List<MyAttentionBean.TargetBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void refactor(List<MyAttentionBean.TargetBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching ViewBinding class, which
     * throws if a view is missing.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_attention)
        RelativeLayout rl_attention;
        @BindView(R.id.bg)
        View bg;
        @BindView(R.id.iv_house)
        ImageView iv_house;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_hint)
        TextView tv_hint;
        @BindView(R.id.left10)
        View left10;
        @BindView(R.id.left5)
        View left5;
        @BindView(R.id.right10)
        View right10;
        @BindView(R.id.right5)
        View right5;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the tapped container view, the bound item and its adapter position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MyAttentionBean.TargetBean item, int position);
    }
}
