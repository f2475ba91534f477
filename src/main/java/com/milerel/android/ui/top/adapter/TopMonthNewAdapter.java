/*
 * Shows ranking rows from a list of Top5NewBean in a RecyclerView, using one of three row kinds
 * chosen from each bean's type. add, clear and refactor change the shared list and then call
 * notifyDataSetChanged. The view calls getItemViewType, then onCreateViewHolder inflates a layout
 * and wraps it in the matching holder. onBindViewHolder picks its branch by the holder's class and
 * writes three things into the row: the rank, the shop name with its brand prefix trimmed, and one
 * or two figures.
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
import com.milerel.android.model.Top5NewBean;
import com.milerel.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TopMonthNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These constants are both the bean type codes and the RecyclerView view types, so a bean's
     * type passes straight through as the view type.
     */
    public class ITEM_TYPE {
        public static final int ITEM_TYPE_PERFORMANCE = 1;//业绩排名
        public static final int ITEM_TYPE_NUM = 2;//带看成交排名
        public static final int ITEM_TYPE_NEWHOUSE = 3;//新房
    }


    /**
     * This list is the one data source for the count, the types and the binding. It is changed
     * only through add, clear and refactor, and each of those then asks for a full redraw.
     */
    private List<Top5NewBean> mList = new ArrayList<>();
    /**
     * Set on every onCreateViewHolder call from the parent view, so it is null until the first row
     * is created.
     */
    private Context mContext;

    @Override
    public int getItemViewType(int position) {
        // Any type other than 1 or 2 falls through to the new-house kind. For example, a bean with
        // type 0 or 7 is shown as a new-house row.
        if (ITEM_TYPE.ITEM_TYPE_PERFORMANCE == (mList.get(position).type)) {
            return ITEM_TYPE.ITEM_TYPE_PERFORMANCE;//业绩排名
        }
        if (ITEM_TYPE.ITEM_TYPE_NUM == (mList.get(position).type)) {
            return ITEM_TYPE.ITEM_TYPE_NUM;//带看成交排名
        }
        return ITEM_TYPE.ITEM_TYPE_NEWHOUSE;//新房
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == ITEM_TYPE.ITEM_TYPE_PERFORMANCE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rankinglist_performance, parent, false);
            return new PerformanceHolder(view);
        }
        if (viewType == ITEM_TYPE.ITEM_TYPE_NUM) {
            // Visit-and-deal rows reuse the new-house layout. The two kinds differ only in their
            // holder class and in what onBindViewHolder writes into the deal count.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rankinglist_newhouse, parent, false);
            return new NumViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rankinglist_newhouse, parent, false);
        return new NewHouseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Top5NewBean itemData = mList.get(position);
        // The branch is chosen by holder class, not by the bean's type, so it relies on
        // getItemViewType and onCreateViewHolder having matched the two.
        if (holder instanceof PerformanceHolder) {
            // Ranks 1 to 3 show an image from StringUtil.getResourceByLevel, and every other rank
            // shows its number as text. The other view is set to INVISIBLE rather than GONE, so it
            // still keeps its space. Both visibilities are set on each bind because recycled
            // holders carry over their state from an earlier row.
            if (itemData.rowNo == 1 || itemData.rowNo == 2 || itemData.rowNo == 3) {
                ((PerformanceHolder) holder).iv_level.setVisibility(View.VISIBLE);
                ((PerformanceHolder) holder).tv_level.setVisibility(View.INVISIBLE);
                ((PerformanceHolder) holder).iv_level.setImageResource(StringUtil.getResourceByLevel(itemData.rowNo));
            } else {
                ((PerformanceHolder) holder).iv_level.setVisibility(View.INVISIBLE);
                ((PerformanceHolder) holder).tv_level.setVisibility(View.VISIBLE);
                ((PerformanceHolder) holder).tv_level.setText(itemData.rowNo + "");
            }
            String smallStoreName = itemData.shopName;
            //去掉店名前的品牌前缀
            if (smallStoreName != null) {
                // The three prefix forms are checked longest first. A name starting with the
                // hyphenated form loses it here, so the two shorter checks no longer match what
                // remains.
                if (smallStoreName.startsWith("21世纪不动产-")) {
                    smallStoreName = smallStoreName.replace("21世纪不动产-", "");
                }
                // This form matches only when there is no hyphen. The remaining check then handles
                // names that start with just the shortest form.
                if (smallStoreName.startsWith("21世纪不动产")) {
                    smallStoreName = smallStoreName.replace("21世纪不动产", "");
                }
                if (smallStoreName.startsWith("21世纪")) {
                    smallStoreName = smallStoreName.replace("21世纪", "");
                }
            }
            ((PerformanceHolder) holder).tv_name.setText(StringUtil.show10Name(smallStoreName));
            ((PerformanceHolder) holder).tv_num.setText(StringUtil.parseDouble2(itemData.submitPerformance) + "万");
        } else if (holder instanceof NumViewHolder) {
            // This is the same rank logic as the performance branch, applied to the
            // NumViewHolder's views.
            if (itemData.rowNo == 1 || itemData.rowNo == 2 || itemData.rowNo == 3) {
                ((NumViewHolder) holder).iv_level.setVisibility(View.VISIBLE);
                ((NumViewHolder) holder).tv_level.setVisibility(View.INVISIBLE);
                ((NumViewHolder) holder).iv_level.setImageResource(StringUtil.getResourceByLevel(itemData.rowNo));
            } else {
                ((NumViewHolder) holder).iv_level.setVisibility(View.INVISIBLE);
                ((NumViewHolder) holder).tv_level.setVisibility(View.VISIBLE);
                ((NumViewHolder) holder).tv_level.setText(itemData.rowNo + "");
            }
            // The name is trimmed the same way as in the branch above.
            String smallStoreName = itemData.shopName;
            //去掉店名前的品牌前缀
            if (smallStoreName != null) {
                if (smallStoreName.startsWith("21世纪不动产-")) {
                    smallStoreName = smallStoreName.replace("21世纪不动产-", "");
                }
                if (smallStoreName.startsWith("21世纪不动产")) {
                    smallStoreName = smallStoreName.replace("21世纪不动产", "");
                }
                if (smallStoreName.startsWith("21世纪")) {
                    smallStoreName = smallStoreName.replace("21世纪", "");
                }
            }
            ((NumViewHolder) holder).tv_name.setText(StringUtil.show10Name(smallStoreName));
            ((NumViewHolder) holder).tv_watchNum.setText(itemData.addEncounterCus + "");
            ((NumViewHolder) holder).tv_transactionNum.setText(StringUtil.parseDouble(itemData.addReportSides));
        } else {
            // This is the same rank display rule, applied to the new-house holder.
            if (itemData.rowNo == 1 || itemData.rowNo == 2 || itemData.rowNo == 3) {
                ((NewHouseHolder) holder).iv_level.setVisibility(View.VISIBLE);
                ((NewHouseHolder) holder).tv_level.setVisibility(View.INVISIBLE);
                ((NewHouseHolder) holder).iv_level.setImageResource(StringUtil.getResourceByLevel(itemData.rowNo));
            } else {
                ((NewHouseHolder) holder).iv_level.setVisibility(View.INVISIBLE);
                ((NewHouseHolder) holder).tv_level.setVisibility(View.VISIBLE);
                ((NewHouseHolder) holder).tv_level.setText(itemData.rowNo + "");
            }
            // The name is trimmed the same way as in the branch above.
            String smallStoreName = itemData.shopName;
            //去掉店名前的品牌前缀
            if (smallStoreName != null) {
                if (smallStoreName.startsWith("21世纪不动产-")) {
                    smallStoreName = smallStoreName.replace("21世纪不动产-", "");
                }
                if (smallStoreName.startsWith("21世纪不动产")) {
                    smallStoreName = smallStoreName.replace("21世纪不动产", "");
                }
                if (smallStoreName.startsWith("21世纪")) {
                    smallStoreName = smallStoreName.replace("21世纪", "");
                }
            }
            ((NewHouseHolder) holder).tv_name.setText(StringUtil.show10Name(smallStoreName));
            ((NewHouseHolder) holder).tv_watchNum.setText(itemData.addEncounterCus + "");
            ((NewHouseHolder) holder).tv_transactionNum.setText(itemData.newDealCnt + "");
        }
    }

    /**
     * Appends to the rows already shown without removing any of them, then redraws every row.
     */
    public void add(List<Top5NewBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the list, so getItemCount returns 0 and no rows are shown.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the views of a performance row. The ButterKnife.bind call in the constructor fills the
     * annotated fields before the holder is returned.
     */
    static class PerformanceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bottom_line)
        View bottom_line;
        @BindView(R.id.iv_level)
        ImageView iv_level;
        @BindView(R.id.tv_level)
        TextView tv_level;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_num)
        TextView tv_num;

        PerformanceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of a visit-and-deal row, which are the same ids as a new-house row.
     */
    static class NumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bottom_line)
        View bottom_line;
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

        NumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the same fields as NumViewHolder. The separate class is what lets onBindViewHolder
     * tell the two kinds apart.
     */
    static class NewHouseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bottom_line)
        View bottom_line;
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

        NewHouseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the whole list with the given one. The parameter hides the field, so the this
     * prefix is what points at the adapter's own list.
     */
    public void refactor(List<Top5NewBean> mList) {
        // The list is cleared before the copy so that old rows do not stay alongside the new ones.
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }
}
