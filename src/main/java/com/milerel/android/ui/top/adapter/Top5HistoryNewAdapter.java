/*
 * Feeds a RecyclerView with Top5NewBean rows, one list holding entries of three ranking kinds plus
 * placeholder rows. getItemViewType maps each bean's type to one of four layouts,
 * onCreateViewHolder inflates that layout into a ButterKnife-bound holder, and onBindViewHolder
 * fills the holder from the bean at the same position. A level 1 bean also shows its group's
 * header, which carries the month and a tap target that hands the ranking kind, date, title and a
 * ranking URL to the OnTotalTopClickListener. The list changes only through add or refactor, and
 * each of them redraws every row.
 */
package com.milerel.android.ui.top.adapter;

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
import com.milerel.android.model.Top5NewBean;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.util.StringUtil;
import com.pelnemex.baselib.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * onBindViewHolder picks a branch by holder class, so each holder class must come from exactly one
 * view type returned by getItemViewType.
 */
public class Top5HistoryNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Taken from the parent on every onCreateViewHolder call, so it stays null until the first row
     * is created.
     */
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener;
    /**
     * Told when a header is tapped; it is checked for null at tap time, so a listener set after
     * rows are bound still takes effect.
     */
    private OnTotalTopClickListener totalTopClickListener;
    /**
     * Rows in display order: adapter position n is mList.get(n). The field is never reassigned,
     * only cleared and refilled.
     */
    private List<Top5NewBean> mList;

    public Top5HistoryNewAdapter() {
        mOnItemClickListener = null;
        totalTopClickListener = null;
        mList = new ArrayList<>();
    }
    /**
     * Values compared with Top5NewBean.type in getItemViewType and then used as the RecyclerView
     * view type.
     */
    public class ITEM_TYPE
    {
        public static final int ITEM_TYPE_WORK=1; //成交业绩榜
        public static final int ITEM_TYPE_NUM=2; //成交边数榜
        public static final int ITEM_TYPE_NEWHOUSE=3; //新房榜
        /**
         * No bean type is matched against this value; getItemViewType falls back to it for any
         * type outside 1 to 3, such as the -1, -2 and -3 placeholder types handled in
         * onBindViewHolder.
         */
        public static final int ITEM_NO_DATA=4;
    }

    @Override
    public int getItemViewType(int position) {
        // Every check reads mList.get(position), so position must lie within 0 to size-1. Example:
        // type 2 returns ITEM_TYPE_NUM, while type -2 falls through every branch and returns
        // ITEM_NO_DATA.
        if (ITEM_TYPE.ITEM_TYPE_WORK==mList.get(position).type){
            return ITEM_TYPE.ITEM_TYPE_WORK;
        }
        else if (ITEM_TYPE.ITEM_TYPE_NUM==mList.get(position).type){
            return ITEM_TYPE.ITEM_TYPE_NUM;
        }
        else if (ITEM_TYPE.ITEM_TYPE_NEWHOUSE==mList.get(position).type){
            return ITEM_TYPE.ITEM_TYPE_NEWHOUSE;
        }
        else
            return ITEM_TYPE.ITEM_NO_DATA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params are still applied.
        mContext = parent.getContext();
        if(viewType == ITEM_TYPE.ITEM_TYPE_WORK)
        {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top5_work, parent,false);
            WorkViewHolder holder = new WorkViewHolder(view);
            return holder;
        }
        else if(viewType == ITEM_TYPE.ITEM_TYPE_NUM)
        {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top5_num, parent,false);
            NumViewHolder holder = new NumViewHolder(view);
            return holder;
        }
        else if(viewType == ITEM_TYPE.ITEM_TYPE_NEWHOUSE)
        {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top5_newhouse, parent,false);
            NewHouseViewHolder holder = new NewHouseViewHolder(view);
            return holder;
        }
        else
        {
            // Catch-all, so any view type other than 1, 2 or 3 still gets a holder.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top5_nodata, parent,false);
            NoDataViewHolder holder = new NoDataViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Final because the click listeners created below capture it; they read reportDate when
        // tapped, not when bound.
        final Top5NewBean data  = mList.get(position);
        if(holder instanceof WorkViewHolder) {
            WorkViewHolder holder_work = (WorkViewHolder)holder;
            // Each visibility is set on both sides of every condition, because holders are
            // recycled and a view hidden for one bean would otherwise stay hidden for the next.
            holder_work.top5_empty.setVisibility(View.GONE);
            holder_work.ll_topcontent_layout.setVisibility(View.VISIBLE);
            // The month is written on every row but is only seen on level 1 rows, whose header is
            // visible.
            holder_work.tv_totalTop.setText(DateUtil.convertToMonth(data.reportDate));
            // Level 1 opens a group, so only that row shows the header with the month and the tap
            // target; levels 2 to 5 continue the group without one.
            if (data.level == 1){
                holder_work.ll_top_layout.setVisibility(View.VISIBLE);
                holder_work.top_line.setVisibility(View.VISIBLE);
                holder_work.top_empty.setVisibility(View.VISIBLE);
            } else {
                holder_work.ll_top_layout.setVisibility(View.GONE);
                holder_work.top_line.setVisibility(View.GONE);
                holder_work.top_empty.setVisibility(View.GONE);
            }
            // Level 5 drops the bottom divider, closing the group of five.
            if (data.level == 5)
                holder_work.bottom_line.setVisibility(View.GONE);
            else
                holder_work.bottom_line.setVisibility(View.VISIBLE);

            // Ranks 1 to 3 show an image chosen by StringUtil.getResourceByLevel, and other ranks
            // print the number. INVISIBLE rather than GONE keeps the unused view's space, so the
            // rank column keeps its width either way.
            if (data.level == 1 || data.level == 2 || data.level == 3){
                holder_work.iv_level.setVisibility(View.VISIBLE);
                holder_work.tv_level.setVisibility(View.INVISIBLE);
                holder_work.iv_level.setImageResource(StringUtil.getResourceByLevel(data.level));
            } else {
                holder_work.iv_level.setVisibility(View.INVISIBLE);
                holder_work.tv_level.setVisibility(View.VISIBLE);
                holder_work.tv_level.setText(data.level +"");
            }
            // shopName must be non-null here. The prefixes are tried longest first, so a shorter
            // prefix cannot cut a longer one partway: "21世纪不动产-X店" loses the whole first prefix
            // and becomes "X店", after which the later checks no longer match.
            String content = data.shopName;
            if (content.startsWith("21世纪不动产-"))
                content = content.replace("21世纪不动产-","");
            if (content.startsWith("21世纪不动产"))
                content = content.replace("21世纪不动产","");
            if (content.startsWith("21世纪"))
                content = content.replace("21世纪","");
            // The trimmed name goes through StringUtil.show10Name before it is displayed.
            holder_work.tv_name.setText(StringUtil.show10Name(content));
            // submitPerformance is formatted by StringUtil.parseDouble2, and the 万 unit (ten
            // thousand) is appended.
            holder_work.tv_num.setText(StringUtil.parseDouble2(data.submitPerformance)+"万");
            // The listener is set on every bind, even when the header is GONE; a view that is not
            // shown receives no taps, so only a visible level 1 header reports clicks.
            holder_work.ll_top_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (totalTopClickListener != null) {
                        // Built at tap time, so it uses whatever encoded user id is current then.
                        // The ranking kind and the month from DateUtil.convertToMonth become query
                        // parameters.
                        String url = "http://ranking.example/api/app/achievement_ranking?userid="+ PreferenceMethod.getEncodeUserId()+"&type="+1+"&datefw="+DateUtil.convertToMonth(data.reportDate);
                        // The callback gets the raw reportDate, while the URL carries the
                        // month-converted form.
                        totalTopClickListener.onClick(1, data.reportDate,"成交业绩榜", url);
                    }
                }
            });
        } else if (holder instanceof NumViewHolder){
            NumViewHolder holder_num = (NumViewHolder)holder;
            holder_num.top5_empty.setVisibility(View.GONE);
            holder_num.ll_topcontent_layout.setVisibility(View.VISIBLE);
            holder_num.tv_totalTop.setText(DateUtil.convertToMonth(data.reportDate));
            if (data.level == 1){
                holder_num.ll_top_layout.setVisibility(View.VISIBLE);
                holder_num.top_line.setVisibility(View.VISIBLE);
                holder_num.top_empty.setVisibility(View.VISIBLE);
            } else {
                holder_num.ll_top_layout.setVisibility(View.GONE);
                holder_num.top_line.setVisibility(View.GONE);
                holder_num.top_empty.setVisibility(View.GONE);
            }
            if (data.level == 5)
                holder_num.bottom_line.setVisibility(View.GONE);
            else
                holder_num.bottom_line.setVisibility(View.VISIBLE);

            if (data.level == 1 || data.level == 2 || data.level == 3) {
                holder_num.iv_level.setVisibility(View.VISIBLE);
                holder_num.tv_level.setVisibility(View.INVISIBLE);
                holder_num.iv_level.setImageResource(StringUtil.getResourceByLevel(data.level));
            } else {
                holder_num.iv_level.setVisibility(View.INVISIBLE);
                holder_num.tv_level.setVisibility(View.VISIBLE);
                holder_num.tv_level.setText(data.level+"");
            }
            String content = data.shopName;
            if (content.startsWith("21世纪不动产-"))
                content = content.replace("21世纪不动产-","");
            if (content.startsWith("21世纪不动产"))
                content = content.replace("21世纪不动产","");
            if (content.startsWith("21世纪"))
                content = content.replace("21世纪","");
            holder_num.tv_name.setText(StringUtil.show10Name(content));

            // Concatenating with an empty string turns the value into text; if the field is an
            // int, passing it straight to setText would treat it as a string resource id.
            holder_num.tv_watchNum.setText(data.addEncounterCus+"");
            // Here the deal count is formatted by StringUtil.parseDouble, while the new-house
            // branch prints newDealCnt as it is.
            holder_num.tv_chengjiaoNum.setText(StringUtil.parseDouble(data.addReportSides));
            holder_num.ll_top_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (totalTopClickListener != null) {
                        String url = "http://ranking.example/api/app/achievement_ranking?userid="+ PreferenceMethod.getEncodeUserId()+"&type="+2+"&datefw="+DateUtil.convertToMonth(data.reportDate);
                        totalTopClickListener.onClick(2, data.reportDate,"成交边数榜", url);
                    }
                }
            });
        } else if (holder instanceof NewHouseViewHolder){
            NewHouseViewHolder holder_newhouse = (NewHouseViewHolder)holder;
            holder_newhouse.top5_empty.setVisibility(View.GONE);
            holder_newhouse.ll_topcontent_layout.setVisibility(View.VISIBLE);
            holder_newhouse.tv_totalTop.setText(DateUtil.convertToMonth(data.reportDate));
            if (data.level == 1){
                holder_newhouse.ll_top_layout.setVisibility(View.VISIBLE);
                holder_newhouse.top_line.setVisibility(View.VISIBLE);
                holder_newhouse.top_empty.setVisibility(View.VISIBLE);
            } else {
                holder_newhouse.ll_top_layout.setVisibility(View.GONE);
                holder_newhouse.top_line.setVisibility(View.GONE);
                holder_newhouse.top_empty.setVisibility(View.GONE);
            }
            if (data.level == 5)
                holder_newhouse.bottom_line.setVisibility(View.GONE);
            else
                holder_newhouse.bottom_line.setVisibility(View.VISIBLE);

            if (data.level == 1 || data.level == 2 || data.level == 3) {
                holder_newhouse.iv_level.setVisibility(View.VISIBLE);
                holder_newhouse.tv_level.setVisibility(View.INVISIBLE);
                holder_newhouse.iv_level.setImageResource(StringUtil.getResourceByLevel(data.level));
            } else {
                holder_newhouse.iv_level.setVisibility(View.INVISIBLE);
                holder_newhouse.tv_level.setVisibility(View.VISIBLE);
                holder_newhouse.tv_level.setText(data.level + "");
            }
            String content = data.shopName;
            if (content.startsWith("21世纪不动产-"))
                content = content.replace("21世纪不动产-","");
            if (content.startsWith("21世纪不动产"))
                content = content.replace("21世纪不动产","");
            if (content.startsWith("21世纪"))
                content = content.replace("21世纪","");
            holder_newhouse.tv_name.setText(StringUtil.show10Name(content));

            holder_newhouse.tv_watchNum.setText(data.addEncounterCus+"");
            holder_newhouse.tv_chengjiaoNum.setText(data.newDealCnt + "");
            holder_newhouse.ll_top_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (totalTopClickListener != null) {
                        String url = "http://ranking.example/api/app/achievement_ranking?userid="+ PreferenceMethod.getEncodeUserId()+"&type="+3+"&datefw="+DateUtil.convertToMonth(data.reportDate);
                        totalTopClickListener.onClick(3, data.reportDate,"新房成交榜", url);
                    }
                }
            });
        } else if (holder instanceof NoDataViewHolder){
            NoDataViewHolder holder_nodata = (NoDataViewHolder)holder;
            holder_nodata.tv_totalTop.setText(DateUtil.convertToMonth(data.reportDate));
            // A placeholder bean carries the negative of its ranking kind: -1 is the performance
            // board, -2 the deal-count board and -3 the new-house board. The tap callback still
            // reports the positive kind and the matching title.
            if (-1 == data.type){
                holder_nodata.tv_title.setText("成交业绩榜");
                holder_nodata.ll_top_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (totalTopClickListener != null) {
                            String url = "http://ranking.example/api/app/achievement_ranking?userid="+ PreferenceMethod.getEncodeUserId()+"&type="+1+"&datefw="+DateUtil.convertToMonth(data.reportDate);
                            totalTopClickListener.onClick(1, data.reportDate,"成交业绩榜", url);
                        }
                    }
                });
            } else if (-2 == data.type){
                holder_nodata.tv_title.setText("成交边数榜");

                holder_nodata.ll_top_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (totalTopClickListener != null) {
                            String url = "http://ranking.example/api/app/achievement_ranking?userid="+ PreferenceMethod.getEncodeUserId()+"&type="+2+"&datefw="+DateUtil.convertToMonth(data.reportDate);
                            totalTopClickListener.onClick(2, data.reportDate,"成交边数榜", url);
                        }
                    }
                });
            } else if (-3 == data.type){
                holder_nodata.tv_title.setText("新房成交榜");

                holder_nodata.ll_top_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (totalTopClickListener != null) {
                            String url = "http://ranking.example/api/app/achievement_ranking?userid="+ PreferenceMethod.getEncodeUserId()+"&type="+3+"&datefw="+DateUtil.convertToMonth(data.reportDate);
                            totalTopClickListener.onClick(3, data.reportDate,"新房成交榜", url);
                        }
                    }
                });
            }
            // A placeholder row always stands alone, whatever its level: its header is shown and
            // its bottom divider dropped.
            holder_nodata.ll_top_layout.setVisibility(View.VISIBLE);
            holder_nodata.top_line.setVisibility(View.VISIBLE);
            holder_nodata.top_empty.setVisibility(View.VISIBLE);
            holder_nodata.bottom_line.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Zero for an empty list, in which case no view-type or bind calls are made.
        return mList.size();
    }

    /**
     * Appends to the rows already held, so list must be non-null. notifyDataSetChanged rebinds
     * every row, not only the new ones.
     */
    public void add(List<Top5NewBean> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with the given list's elements. The list object itself is not kept, so
     * later changes to it do not reach the adapter until refactor or add is called again.
     */
    public void refactor(List<Top5NewBean> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holder for performance rows; its single tv_num takes the place of the two count views held
     * by the other ranking holders.
     */
    static class WorkViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_top_layout)
        LinearLayout ll_top_layout;
        @BindView(R.id.top_empty)
        View top_empty;
        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.bottom_line)
        View bottom_line;
        @BindView(R.id.iv_level)
        ImageView iv_level;
        @BindView(R.id.tv_level)
        TextView tv_level; // 排名
        @BindView(R.id.tv_totalTop)
        TextView tv_totalTop;
        @BindView(R.id.tv_name)
        TextView tv_name; // 店名
        @BindView(R.id.tv_num)
        TextView tv_num; //成交业绩
        @BindView(R.id.ll_topcontent_layout)
        LinearLayout ll_topcontent_layout;
        @BindView(R.id.top5_empty)
        LinearLayout top5_empty; //空的layout

        WorkViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; those fields are null until this call
            // returns, so binding must happen before the holder is used.
            ButterKnife.bind(this, itemView);
        }
    }

    static class NumViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_top_layout)
        LinearLayout ll_top_layout;
        @BindView(R.id.top_empty)
        View top_empty;
        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.bottom_line)
        View bottom_line;
        @BindView(R.id.iv_level)
        ImageView iv_level;
        @BindView(R.id.tv_level)
        TextView tv_level; // 排名
        @BindView(R.id.tv_totalTop)
        TextView tv_totalTop;
        @BindView(R.id.tv_name)
        TextView tv_name; // 店名
        @BindView(R.id.tv_watchNum)
        TextView tv_watchNum; //看房
        @BindView(R.id.tv_chengjiaoNum)
        TextView tv_chengjiaoNum; //成交
        @BindView(R.id.ll_topcontent_layout)
        LinearLayout ll_topcontent_layout;
        @BindView(R.id.top5_empty)
        LinearLayout top5_empty; //空的layout

        NumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class NewHouseViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_top_layout)
        LinearLayout ll_top_layout;
        @BindView(R.id.top_empty)
        View top_empty;
        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.bottom_line)
        View bottom_line;
        @BindView(R.id.iv_level)
        ImageView iv_level;
        @BindView(R.id.tv_level)
        TextView tv_level; // 排名
        @BindView(R.id.tv_totalTop)
        TextView tv_totalTop;
        @BindView(R.id.tv_name)
        TextView tv_name; // 店名
        @BindView(R.id.tv_watchNum)
        TextView tv_watchNum; //看房
        @BindView(R.id.tv_chengjiaoNum)
        TextView tv_chengjiaoNum; //成交
        @BindView(R.id.ll_topcontent_layout)
        LinearLayout ll_topcontent_layout;
        @BindView(R.id.top5_empty)
        LinearLayout top5_empty; //空的layout

        NewHouseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for placeholder rows: only the header, the dividers, the month and the title, with no
     * rank, name or figures.
     */
    static class NoDataViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_top_layout)
        LinearLayout ll_top_layout;
        @BindView(R.id.top_empty)
        View top_empty;
        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.bottom_line)
        View bottom_line;
        @BindView(R.id.tv_totalTop)
        TextView tv_totalTop;
        @BindView(R.id.tv_title)
        TextView tv_title;

        NoDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * type is 1, 2 or 3 for the ranking kind; date is the bean's unconverted reportDate; url is
     * the ranking address built at tap time.
     */
    public interface OnTotalTopClickListener {
        void onClick(int type, String date, String title, String url);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces any earlier listener; passing null turns header taps into no-ops.
     */
    public void setTotalTopClickListener(OnTotalTopClickListener totalTopClickListener) {
        this.totalTopClickListener = totalTopClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String url,int position);
    }
}
