/*
 * Shows a ranked list of offices in a RecyclerView, one row per Top5Bean. Each bean's type picks a
 * view type, the view type picks a layout and holder, and onBindViewHolder fills that holder's
 * rank badge, trimmed office name and counts. Data enters only through add, clear and refactor,
 * and each of these redraws the whole list.
 */
package com.milerel.android.ui.top.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.model.Top5Bean;
import com.milerel.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TopMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;

    /**
     * Starts empty rather than null, so getItemCount returns 0 and nothing is bound before data
     * arrives.
     */
    private List<Top5Bean> mList = new ArrayList<>();

    /**
     * View type codes returned by getItemViewType. Codes 1 and 2 equal the bean type values, and 3
     * is used for every other type.
     */
    public class ITEM_TYPE {
        public static final int ITEM_TYPE_PERFORMANCE = 1;//业绩
        public static final int ITEM_TYPE_NUM = 2;//带看量、签约量
        public static final int ITEM_TYPE_NEWHOUSE = 3;//新房
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 1 or 2, including 0 or a negative value, falls through to the
        // new-house code, so a bean with type 5 gets code 3.
        if (1 == mList.get(position).type) {
            return ITEM_TYPE.ITEM_TYPE_PERFORMANCE;
        } else if (2 == mList.get(position).type) {
            return ITEM_TYPE.ITEM_TYPE_NUM;
        } else {
            return ITEM_TYPE.ITEM_TYPE_NEWHOUSE;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is refreshed from the parent each time a holder is created, and it is only
        // used here for inflating.
        mContext = parent.getContext();
        if (viewType == ITEM_TYPE.ITEM_TYPE_PERFORMANCE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rankinglist_performance, parent, false);
            return new PerformanceHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_NUM) {
            // Count rows and new-house rows share one layout and holder class, so both are filled
            // by the else branch of onBindViewHolder.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rankinglist_newhouse, parent, false);
            return new NewHouseHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rankinglist_newhouse, parent, false);
            return new NewHouseHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Top5Bean mData = mList.get(position);
        // The branch is chosen by holder class, not by view type. A PerformanceHolder reads rank,
        // while a NewHouseHolder reads level.
        if (holder instanceof PerformanceHolder) {
            // Ranks 1 to 3 show an image badge from StringUtil.getResourceByLevel and hide the
            // text, and any other rank, such as 4 or 0, shows the number as text. INVISIBLE keeps
            // the hidden view's space, so names stay aligned.
            if (mData.rank == 1 || mData.rank == 2 || mData.rank == 3) {
                ((PerformanceHolder) holder).iv_level.setVisibility(View.VISIBLE);
                ((PerformanceHolder) holder).tv_level.setVisibility(View.INVISIBLE);
                ((PerformanceHolder) holder).iv_level.setImageResource(StringUtil.getResourceByLevel(mData.rank));
            } else {
                ((PerformanceHolder) holder).iv_level.setVisibility(View.INVISIBLE);
                ((PerformanceHolder) holder).tv_level.setVisibility(View.VISIBLE);
                ((PerformanceHolder) holder).tv_level.setText(mData.rank + "");
            }
            // The three prefix checks run longest first, so a name that begins with the prefix and
            // a hyphen loses both at once, and the shorter checks then test only the remainder.
            // replace removes every occurrence, not only the leading one. A null officename skips
            // all three checks and is passed on as null.
            String companyName = mData.officename;
            if (companyName != null && companyName.startsWith("21世纪不动产-")) {
                companyName = companyName.replace("21世纪不动产-", "");
            }
            if (companyName != null && companyName.startsWith("21世纪不动产")) {
                companyName = companyName.replace("21世纪不动产", "");
            }
            if (companyName != null && companyName.startsWith("21世纪")) {
                companyName = companyName.replace("21世纪", "");
            }

            ((PerformanceHolder) holder).tv_name.setText(StringUtil.show10Name(companyName));
            ((PerformanceHolder) holder).tv_num.setText(mData.oagencyperformancey + "万");
        } else {
            // Same badge rule as the performance branch, but driven by level instead of rank.
            if (mData.level == 1 || mData.level == 2 || mData.level == 3) {
                ((NewHouseHolder) holder).iv_level.setVisibility(View.VISIBLE);
                ((NewHouseHolder) holder).tv_level.setVisibility(View.INVISIBLE);
                ((NewHouseHolder) holder).iv_level.setImageResource(StringUtil.getResourceByLevel(mData.level));
            } else {
                ((NewHouseHolder) holder).iv_level.setVisibility(View.INVISIBLE);
                ((NewHouseHolder) holder).tv_level.setVisibility(View.VISIBLE);
                ((NewHouseHolder) holder).tv_level.setText(mData.level + "");
            }
            // Duplicates the trimming above, so a change to one branch must be copied to the other
            // to keep both row kinds consistent.
            String companyName = mData.officename;
            if (companyName != null && companyName.startsWith("21世纪不动产-")) {
                companyName = companyName.replace("21世纪不动产-", "");
            }
            if (companyName != null && companyName.startsWith("21世纪不动产")) {
                companyName = companyName.replace("21世纪不动产", "");
            }
            if (companyName != null && companyName.startsWith("21世纪")) {
                companyName = companyName.replace("21世纪", "");
            }

            ((NewHouseHolder) holder).tv_name.setText(StringUtil.show10Name(companyName));
            ((NewHouseHolder) holder).tv_watchNum.setText(mData.oaddtakealookiynumber + "");
            ((NewHouseHolder) holder).tv_transactionNum.setText(mData.oagencysidesynumber + "");
        }
    }

    /**
     * Appends without checking for duplicates, and a null list throws from addAll.
     */
    public void add(List<Top5Bean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents with a single redraw, whereas clear followed by add redraws twice.
     */
    public void refactor(List<Top5Bean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    static class PerformanceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_level)
        ImageView iv_level;
        @BindView(R.id.tv_level)
        TextView tv_level;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.bottom_line)
        View bottom_line;

        PerformanceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Serves both count rows and new-house rows, and its tv_transactionNum is bound to the
     * tv_chengjiaoNum id.
     */
    static class NewHouseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_level)
        ImageView iv_level;
        @BindView(R.id.tv_level)
        TextView tv_level;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_watchNum)
        TextView tv_watchNum;
        @BindView(R.id.tv_chengjiaoNum)
        TextView tv_transactionNum;
        @BindView(R.id.bottom_line)
        View bottom_line;

        NewHouseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
