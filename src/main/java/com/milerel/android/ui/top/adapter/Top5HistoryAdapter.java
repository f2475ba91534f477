/*
 * Shows ranked rows in a RecyclerView, drawing each row with one of four holder kinds chosen from
 * the row's type. Types 1, 2 and 3 each get a ranked layout, and any other type gets a no-data
 * row. Rows arrive only through add, which appends, or refactor, which replaces the list; both
 * then redraw every row. For each row, onBindViewHolder uses its level to decide whether to show
 * the group header and the line below. The header's click listener builds a request address from
 * the user id, the board type and the row's date text, and hands it to the listener set with
 * setTotalTopClickListener.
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
import com.milerel.android.model.Top5Bean;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.util.StringUtil;
import com.pelnemex.baselib.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class Top5HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Maps the row's type straight to a view type. For example, type 2 gives ITEM_TYPE_num, while
     * the negative types -1, -2 and -3, or any value outside 1..3, fall through to ITEM_NO_DATA.
     */
    @Override
    public int getItemViewType(int position) {
        if (ITEM_TYPE.ITEM_TYPE_work == mList.get(position).type) {
            return ITEM_TYPE.ITEM_TYPE_work;
        } else if (ITEM_TYPE.ITEM_TYPE_num == mList.get(position).type) {
            return ITEM_TYPE.ITEM_TYPE_num;
        } else if (ITEM_TYPE.ITEM_TYPE_newhouse == mList.get(position).type) {
            return ITEM_TYPE.ITEM_TYPE_newhouse;
        } else {
            return ITEM_TYPE.ITEM_NO_DATA;
        }
    }

    /**
     * View-type codes. The first three must equal the type values held in Top5Bean rows, because
     * getItemViewType compares them directly. ITEM_NO_DATA is only ever the fallback.
     */
    public class ITEM_TYPE {
        public static final int ITEM_TYPE_work = 1;
        public static final int ITEM_TYPE_num = 2;
        public static final int ITEM_TYPE_newhouse = 3;
        public static final int ITEM_NO_DATA = 4;
    }

    /**
     * Reset from the parent on every holder creation and used only for inflating layouts.
     */
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Receives header clicks. While it is null, the click handlers set in onBindViewHolder do
     * nothing.
     */
    private OnTotalTopClickListener totalTopClickListener=null;

    /**
     * Rows in display order; the adapter position is the index into this list.
     */
    private List<Top5Bean> mList;

    public Top5HistoryAdapter() {
        mList = new ArrayList<>();
    }


    /**
     * The layout inflated here must fit the holder class returned, because onBindViewHolder
     * dispatches on the holder's class rather than on viewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if(viewType == ITEM_TYPE.ITEM_TYPE_work){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top5_work, parent, false);
            return new WorkViewHolder(view);
        }else if(viewType == ITEM_TYPE.ITEM_TYPE_num){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top5_num, parent, false);
            return new NumViewHolder(view);
        }else if(viewType == ITEM_TYPE.ITEM_TYPE_newhouse){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top5_newhouse, parent, false);
            return new NewHouseViewHolder(view);
        }else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top5_nodata, parent, false);
            return new NoDataViewHolder(view);
        }
    }

    /**
     * Fills a holder from the row at position. All three ranked branches share the same header,
     * line and rank rules; they differ in the value texts and in the board type sent on a header
     * click.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Top5Bean data = mList.get(position);
        if(holder instanceof WorkViewHolder) {
            WorkViewHolder workViewHolder = (WorkViewHolder) holder;
            // The content is shown and the empty placeholder hidden on every bind, because a
            // recycled holder keeps whatever visibility it was last given.
            workViewHolder.top5_empty.setVisibility(View.GONE);
            workViewHolder.ll_topcontent_layout.setVisibility(View.VISIBLE);
            workViewHolder.tv_totalTop.setText(data.requestData);
            // Only the level-1 row shows the group header, its top line and spacer; every other
            // row hides them. Levels 1 to 5 therefore read as one block under a single header.
            // Both branches set visibility because holders are reused across levels.
            if (data.level==1){
                workViewHolder.ll_top_layout.setVisibility(View.VISIBLE);
                workViewHolder.top_line.setVisibility(View.VISIBLE);
                workViewHolder.top_empty.setVisibility(View.VISIBLE);
            }else  {
                workViewHolder.ll_top_layout.setVisibility(View.GONE);
                workViewHolder.top_line.setVisibility(View.GONE);
                workViewHolder.top_empty.setVisibility(View.GONE);
            }
            // Level 5 closes a group, so it has no line below. Levels 1, 2, 3, 4 and 5 draw lines
            // under the first four rows only.
            if (data.level==5) {
                workViewHolder.bottom_line.setVisibility(View.GONE);
            }else{
                workViewHolder.bottom_line.setVisibility(View.VISIBLE);
            }
            // Ranks 1 to 3 show the image from StringUtil.getResourceByLevel and hide the number
            // text. Other ranks, such as 4, show the number as text instead. INVISIBLE rather than
            // GONE keeps the hidden view's space, so both choices take the same room.
            if(data.level==1||data.level==2||data.level==3){
                workViewHolder.iv_level.setVisibility(View.VISIBLE);
                workViewHolder.tv_level.setVisibility(View.INVISIBLE);
                workViewHolder.iv_level.setImageResource(StringUtil.getResourceByLevel(data.level));
            }else{
                workViewHolder.iv_level.setVisibility(View.INVISIBLE);
                workViewHolder.tv_level.setVisibility(View.VISIBLE);
                workViewHolder.tv_level.setText(data.level+"");
            }
            // Strips a leading brand prefix, checked in three forms from longest to shortest. A
            // name that starts with the dashed form loses it in the first step; the shorter checks
            // fire only if what remains still starts with them. replace removes every occurrence
            // of the matched text, not just the leading one.
            String officename=data.officename;
            if (officename.startsWith("21世纪不动产-")){
                officename=officename.replace("21世纪不动产-","");
            }
            if (officename.startsWith("21世纪不动产")){
                officename=officename.replace("21世纪不动产","");
            }
            if (officename.startsWith("21世纪")){
                officename=officename.replace("21世纪","");
            }
            // The stripped name goes through StringUtil.show10Name before it is shown.
            workViewHolder.tv_name.setText(StringUtil.show10Name(officename));
            // The performance amount is appended as text with the 万 (ten-thousand) unit, and the
            // number is not otherwise formatted.
            workViewHolder.tv_num.setText(data.oagencyperformancey+"万");
            //成交业绩榜点击事件
            workViewHolder.ll_top_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (totalTopClickListener!=null){
                        // The address carries the encoded user id, board type 1 and the row's
                        // requestData as converted by DateUtil.convertTopRequestFormat. The same 1
                        // is passed as the listener's first argument, so the argument and the
                        // address agree.
                        String urlTotalTop="http://api.rankboard.example/rankboard/api/app/"+"achievement_ranking?userid="+ PreferenceMethod.getEncodeUserId()+"&type="+ 1+"&datefw="+ DateUtil.convertTopRequestFormat(data.requestData);
                        totalTopClickListener.onClick(1,"成交业绩榜",urlTotalTop);
                    }
                }
            });
        }else if(holder instanceof  NumViewHolder) {
            // Count-board row: the header, line and rank rules match the branch above, but this
            // row shows two counts instead of an amount.
            NumViewHolder numViewHolder = (NumViewHolder) holder;
            numViewHolder.top5_empty.setVisibility(View.GONE);
            numViewHolder.ll_topcontent_layout.setVisibility(View.VISIBLE);
            numViewHolder.tv_totalTop.setText(data.requestData);
            if (data.level==1){
                numViewHolder.ll_top_layout.setVisibility(View.VISIBLE);
                numViewHolder.top_line.setVisibility(View.VISIBLE);
                numViewHolder.top_empty.setVisibility(View.VISIBLE);
            }else  {
                numViewHolder.ll_top_layout.setVisibility(View.GONE);
                numViewHolder.top_line.setVisibility(View.GONE);
                numViewHolder.top_empty.setVisibility(View.GONE);
            }
            if (data.level==5) {
                numViewHolder.bottom_line.setVisibility(View.GONE);
            }else{
                numViewHolder.bottom_line.setVisibility(View.VISIBLE);
            }
            if(data.level==1||data.level==2||data.level==3){
                numViewHolder.iv_level.setVisibility(View.VISIBLE);
                numViewHolder.tv_level.setVisibility(View.INVISIBLE);
                numViewHolder.iv_level.setImageResource(StringUtil.getResourceByLevel(data.level));
            }else{
                numViewHolder.iv_level.setVisibility(View.INVISIBLE);
                numViewHolder.tv_level.setVisibility(View.VISIBLE);
                numViewHolder.tv_level.setText(data.level+"");
            }
            String officename=data.officename;
            if (officename.startsWith("21世纪不动产-")){
                officename=officename.replace("21世纪不动产-","");
            }
            if (officename.startsWith("21世纪不动产")){
                officename=officename.replace("21世纪不动产","");
            }
            if (officename.startsWith("21世纪")){
                officename=officename.replace("21世纪","");
            }
            numViewHolder.tv_name.setText(StringUtil.show10Name(officename));
            // The counts are turned into strings by concatenation, because setText with a bare int
            // would be taken as a string resource id.
            numViewHolder.tv_watchNum.setText(data.oaddtakealookiynumber+"");
            numViewHolder.tv_chengjiaoNum.setText(data.oagencysidesynumber+"");
            //边数榜单点击事件
            numViewHolder.ll_top_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (totalTopClickListener!=null){
                        String urlTotalTop="http://api.rankboard.example/rankboard/api/app/"+"achievement_ranking?userid="+ PreferenceMethod.getEncodeUserId()+"&type="+ 2+"&datefw="+ DateUtil.convertTopRequestFormat(data.requestData);
                        // Board type 2 goes both into the address and into the listener's first
                        // argument.
                        totalTopClickListener.onClick(2,"成交边数榜",urlTotalTop);
                    }
                }
            });
        }else  if(holder instanceof  NewHouseViewHolder){
            // New-house row: the same as the count branch apart from the layout it was inflated
            // from and board type 3 on a header click.
            NewHouseViewHolder newHouseViewHolder=(NewHouseViewHolder)holder;
            newHouseViewHolder.top5_empty.setVisibility(View.GONE);
            newHouseViewHolder.ll_topcontent_layout.setVisibility(View.VISIBLE);
            newHouseViewHolder.tv_totalTop.setText(data.requestData);
            if (data.level==1){
                newHouseViewHolder.ll_top_layout.setVisibility(View.VISIBLE);
                newHouseViewHolder.top_line.setVisibility(View.VISIBLE);
                newHouseViewHolder.top_empty.setVisibility(View.VISIBLE);
            }else  {
                newHouseViewHolder.ll_top_layout.setVisibility(View.GONE);
                newHouseViewHolder.top_line.setVisibility(View.GONE);
                newHouseViewHolder.top_empty.setVisibility(View.GONE);
            }
            if (data.level==5) {
                newHouseViewHolder.bottom_line.setVisibility(View.GONE);
            }else{
                newHouseViewHolder.bottom_line.setVisibility(View.VISIBLE);
            }
            if(data.level==1||data.level==2||data.level==3){
                newHouseViewHolder.iv_level.setVisibility(View.VISIBLE);
                newHouseViewHolder.tv_level.setVisibility(View.INVISIBLE);
                newHouseViewHolder.iv_level.setImageResource(StringUtil.getResourceByLevel(data.level));
            }else{
                newHouseViewHolder.iv_level.setVisibility(View.INVISIBLE);
                newHouseViewHolder.tv_level.setVisibility(View.VISIBLE);
                newHouseViewHolder.tv_level.setText(data.level+"");
            }
            String officename=data.officename;
            if (officename.startsWith("21世纪不动产-")){
                officename=officename.replace("21世纪不动产-","");
            }
            if (officename.startsWith("21世纪不动产")){
                officename=officename.replace("21世纪不动产","");
            }
            if (officename.startsWith("21世纪")){
                officename=officename.replace("21世纪","");
            }
            newHouseViewHolder.tv_name.setText(StringUtil.show10Name(officename));
            newHouseViewHolder.tv_watchNum.setText(data.oaddtakealookiynumber+"");
            newHouseViewHolder.tv_chengjiaoNum.setText(data.oagencysidesynumber+"");
            //新房成交榜点击事件
            newHouseViewHolder.ll_top_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (totalTopClickListener!=null){
                        String urlTotalTop="http://api.rankboard.example/rankboard/api/app/"+"achievement_ranking?userid="+ PreferenceMethod.getEncodeUserId()+"&type="+ 3+"&datefw="+ DateUtil.convertTopRequestFormat(data.requestData);
                        totalTopClickListener.onClick(3,"新房成交榜",urlTotalTop);
                    }
                }
            });
        }else if(holder instanceof NoDataViewHolder){
            // No-data row: no rank, name or value is set; only the date text and the board title
            // are filled.
            NoDataViewHolder noDataViewHolder=(NoDataViewHolder)holder;
            noDataViewHolder.tv_totalTop.setText(data.requestData);
            // The negative type picks the title: -1, -2 and -3 match boards 1, 2 and 3. Any other
            // value leaves tv_title as it was.
            if (-1 == data.type) {
                noDataViewHolder.tv_title.setText("成交业绩榜");
            } else if (-2 == data.type) {
                noDataViewHolder.tv_title.setText("成交边数榜");
            } else if (-3 == data.type) {
                noDataViewHolder.tv_title.setText("新房成交榜");
            }
            // A no-data row stands alone as its own group, so it shows the header, top line and
            // spacer and has no line below.
            noDataViewHolder.ll_top_layout.setVisibility(View.VISIBLE);
            noDataViewHolder.top_line.setVisibility(View.VISIBLE);
            noDataViewHolder.top_empty.setVisibility(View.VISIBLE);
            noDataViewHolder.bottom_line.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holder for type-1 rows, with a single tv_num for the amount. ButterKnife.bind in the
     * constructor fills the annotated fields, so they are set from creation on.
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
        TextView tv_level;

        @BindView(R.id.tv_totalTop)
        TextView tv_totalTop;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_num)
        TextView tv_num;

        @BindView(R.id.ll_topcontent_layout)
        LinearLayout ll_topcontent_layout;

        @BindView(R.id.top5_empty)
        LinearLayout top5_empty;

        WorkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for type-2 rows. Its fields mirror NewHouseViewHolder, so the bind code for the two
     * is line for line the same.
     */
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
        TextView tv_level;

        @BindView(R.id.tv_totalTop)
        TextView tv_totalTop;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_watchNum)
        TextView tv_watchNum;

        @BindView(R.id.tv_chengjiaoNum)
        TextView tv_chengjiaoNum;

        @BindView(R.id.ll_topcontent_layout)
        LinearLayout ll_topcontent_layout;

        @BindView(R.id.top5_empty)
        LinearLayout top5_empty;

        NumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for type-3 rows. Its fields match NumViewHolder, but the views come from the
     * new-house row layout.
     */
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
        TextView tv_level;

        @BindView(R.id.tv_totalTop)
        TextView tv_totalTop;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_watchNum)
        TextView tv_watchNum;

        @BindView(R.id.tv_chengjiaoNum)
        TextView tv_chengjiaoNum;

        @BindView(R.id.ll_topcontent_layout)
        LinearLayout ll_topcontent_layout;

        @BindView(R.id.top5_empty)
        LinearLayout top5_empty;

        NewHouseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for any row whose type is outside 1..3. It has no rank, name or value views, so
     * binding sets only the date, title, header and lines.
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
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * 追加数据
     */
    public void add(List<Top5Bean> list) {
        // Appends after the existing rows. notifyDataSetChanged redraws every row, not just the
        // added range.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 刷新
     */
    public void refactor(List<Top5Bean> list) {
        // Clears first so the list holds exactly the given rows; an empty list leaves the adapter
        // with no rows.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * recyclerView的item点击事件
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 周期榜单点击回调
     */
    public interface OnTotalTopClickListener {
        /**
         * navtitlcolunm receives the board type 1, 2 or 3, the same value as the type parameter in
         * url; title is that board's display name.
         */
        void onClick(int navtitlcolunm,String title,String url);
    }
    /**
     * Replaces any earlier listener; passing null turns header clicks into no-ops.
     */
    public void setTotalTopClickListener(OnTotalTopClickListener listener) {
        this.totalTopClickListener = listener;
    }
}
