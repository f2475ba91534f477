/*
 * Shows ranked boards of up to five rows in a RecyclerView, choosing one of three row layouts from
 * each bean's type. getItemViewType maps the type to a layout, and onCreateViewHolder inflates
 * that layout into a holder. onBindViewHolder then picks its branch by holder class and sets every
 * visibility, the rank badge, the trimmed office name and the counts from the bean's level and
 * fields. The header row, shown only for level 1, carries a tap listener. That listener builds a
 * board-specific url and title and hands them, with two forms of the bean's date, to
 * OnTotalTopClickListener. Rows enter only through add or refactor, and both redraw the whole
 * list.
 */
package com.milerel.android.ui.top.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class Top5Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing rows, starting empty. Every position lookup reads it, and it changes through add,
     * refactor or a caller holding the reference returned by getList.
     */
    private List<Top5Bean> mList;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created.
     */
    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Receives header taps. Each click checks it for null at tap time, so it can be set after rows
     * are bound.
     */
    private OnTotalTopClickListener totalTopClickListener = null;

    /**
     * Codes compared directly against Top5Bean.type. Code 4 is the fallback for any type value not
     * listed here.
     */
    public class ITEM_TYPE {
        public static final int ITEM_TYPE_work = 1;
        public static final int ITEM_TYPE_num = 2;
        public static final int ITEM_TYPE_newhouse = 3;
        public static final int ITEM_NO_DATA = 4;
    }

    /**
     * nowType is 1, 2 or 3 depending on the board. date1 is the bean's raw date2, and date2 is
     * that same value passed through DateUtil.convertShareFormat.
     */
    public interface OnTotalTopClickListener {
        void onClick(int nowType, String title, String date1, String date2, String url);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String url, int itemPosition);
    }

    public Top5Adapter() {
        mList = new ArrayList<>();
    }

    /**
     * Maps the bean's type one to one. For example, type 2 gives ITEM_TYPE_num, while 0 or 7 gives
     * ITEM_NO_DATA. A position outside mList makes get throw.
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Refreshed on every holder creation and used for inflation here.
        mContext = parent.getContext();
        if (viewType == ITEM_TYPE.ITEM_TYPE_work) {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // passed only to supply layout params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top5_work, parent, false);
            return new WorkViewHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_num) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top5_num, parent, false);
            return new NumViewHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_newhouse) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_top5_newhouse, parent, false);
            return new Top5Adapter.NewHouseViewHolder(view);
        } else {
            // Any unknown type inflates the no-data layout but wraps it in a NewHouseViewHolder.
            // That holder's binding requires all twelve of its ids, so this layout must contain
            // them.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_top5, parent, false);
            return new Top5Adapter.NewHouseViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatch goes by holder class, not view type. A no-data row arrives as a
        // NewHouseViewHolder and is drawn by that branch according to its level.
        final Top5Bean data = mList.get(position);
        if (holder instanceof WorkViewHolder) {
            // Level -1 marks a board with no ranking. The header and top line stay, the empty
            // block replaces the content row, and the bottom line is hidden.
            if (data.level == -1) {
                WorkViewHolder workViewHolder = (WorkViewHolder) holder;
                workViewHolder.ll_top_layout.setVisibility(View.VISIBLE);
                workViewHolder.top_line.setVisibility(View.VISIBLE);
                workViewHolder.bottom_line.setVisibility(View.GONE);
                workViewHolder.top5_empty.setVisibility(View.VISIBLE);
                workViewHolder.ll_topcontent_layout.setVisibility(View.GONE);
            } else {
                WorkViewHolder workViewHolder = (WorkViewHolder) holder;
                // Every visibility is reset on each bind because RecyclerView reuses holders. A
                // holder last used for a -1 row would otherwise keep its content hidden and its
                // empty block shown.
                workViewHolder.ll_top_layout.setVisibility(View.VISIBLE);
                workViewHolder.top_line.setVisibility(View.VISIBLE);
                workViewHolder.bottom_line.setVisibility(View.VISIBLE);
                workViewHolder.top5_empty.setVisibility(View.GONE);
                workViewHolder.ll_topcontent_layout.setVisibility(View.VISIBLE);
                //第一名显示带标题的
                if(data.level == 1){
                    workViewHolder.ll_top_layout.setVisibility(View.VISIBLE);
                    workViewHolder.top_line.setVisibility(View.VISIBLE);
                }else{
                    workViewHolder.ll_top_layout.setVisibility(View.GONE);
                    workViewHolder.top_line.setVisibility(View.GONE);
                }

                //排名底部线条显示 如果是第五名则不显示
                if (data.level == 5) {
                    workViewHolder.bottom_line.setVisibility(View.GONE);
                }else{
                    workViewHolder.bottom_line.setVisibility(View.VISIBLE);
                }

                //排名
                if(data.level == 1 || data.level == 2 || data.level == 3) {
                    workViewHolder.iv_level.setVisibility(View.VISIBLE);
                    workViewHolder.tv_level.setVisibility(View.INVISIBLE);
                    workViewHolder.iv_level.setImageResource(StringUtil.getResourceByLevel(data.level));
                }else{
                    workViewHolder.iv_level.setVisibility(View.INVISIBLE);
                    workViewHolder.tv_level.setVisibility(View.VISIBLE);
                    workViewHolder.tv_level.setText(data.level+"");
                }

                //名字
                String officename = data.officename;
                if(officename.startsWith("21世纪不动产-")){
                    officename = officename.replace("21世纪不动产-","");
                }
                if(officename.startsWith("21世纪不动产")){
                    officename = officename.replace("21世纪不动产","");
                }
                if(officename.startsWith("21世纪")){
                    officename = officename.replace("21世纪","");
                }
                // The name is shortened only after the prefix is gone, so the prefix takes up none
                // of the shortened text.
                String newname = StringUtil.show10Name(officename);
                workViewHolder.tv_name.setText(newname);

                //数量
                workViewHolder.tv_num.setText(data.oagencyperformancey + "万");

                // This listener is attached only in the ranked branch. Here the header is visible
                // only when level is 1, so only the first row's header can be tapped in this
                // state. The title, url and dates are all built when the tap happens.
                workViewHolder.ll_top_layout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (totalTopClickListener != null) {
                            // type=1 in the query matches the nowType passed below. The encoded
                            // user id is read from PreferenceMethod at tap time, not at bind time.
                            String url = "http://rankapi.example/boss/api/app/achievement_ranking?userid=" + PreferenceMethod.getEncodeUserId() + "&type=" + 1;
                            Log.w("排行榜跳转","url1：" + url);
                            // The raw date2 is passed as date1 and the converted form as date2, so
                            // the listener gets both.
                            String date2 = DateUtil.convertShareFormat(data.date2);
                            totalTopClickListener.onClick(1, "成交业绩榜", data.date2, date2, url);
                        }
                    }
                });

            }
        } else if (holder instanceof NumViewHolder) {
            // Num rows follow the same visibility rules as work rows but show two counts instead
            // of one amount.
            if (data.level == -1) {
                NumViewHolder numViewHolder = (NumViewHolder) holder;
                numViewHolder.ll_top_layout.setVisibility(View.VISIBLE);
                numViewHolder.top_line.setVisibility(View.VISIBLE);
                numViewHolder.bottom_line.setVisibility(View.GONE);
                numViewHolder.top5_empty.setVisibility(View.VISIBLE);
                numViewHolder.ll_topcontent_layout.setVisibility(View.GONE);
            } else {
                NumViewHolder numViewHolder = (NumViewHolder) holder;
                numViewHolder.ll_top_layout.setVisibility(View.VISIBLE);
                numViewHolder.top_line.setVisibility(View.VISIBLE);
                numViewHolder.bottom_line.setVisibility(View.VISIBLE);
                numViewHolder.top5_empty.setVisibility(View.GONE);
                numViewHolder.ll_topcontent_layout.setVisibility(View.VISIBLE);
                //第一名显示带标题的
                if(data.level == 1){
                    numViewHolder.ll_top_layout.setVisibility(View.VISIBLE);
                    numViewHolder.top_line.setVisibility(View.VISIBLE);
                    // top_empty exists only in the num and new-house layouts. In the ranked branch
                    // it is toggled together with the header, so it shows only for level 1.
                    numViewHolder.top_empty.setVisibility(View.VISIBLE);
                }else{
                    numViewHolder.ll_top_layout.setVisibility(View.GONE);
                    numViewHolder.top_line.setVisibility(View.GONE);
                    numViewHolder.top_empty.setVisibility(View.GONE);
                }

                //排名底部线条显示 如果是第五名则不显示
                if (data.level == 5) {
                    numViewHolder.bottom_line.setVisibility(View.GONE);
                }else{
                    numViewHolder.bottom_line.setVisibility(View.VISIBLE);
                }

                //排名
                if(data.level == 1 || data.level == 2 || data.level == 3) {
                    numViewHolder.iv_level.setVisibility(View.VISIBLE);
                    numViewHolder.tv_level.setVisibility(View.INVISIBLE);
                    numViewHolder.iv_level.setImageResource(StringUtil.getResourceByLevel(data.level));
                }else{
                    numViewHolder.iv_level.setVisibility(View.INVISIBLE);
                    numViewHolder.tv_level.setVisibility(View.VISIBLE);
                    numViewHolder.tv_level.setText(data.level+"");
                }

                //名字
                String officename = data.officename;
                if(officename.startsWith("21世纪不动产-")){
                    officename = officename.replace("21世纪不动产-","");
                }
                if(officename.startsWith("21世纪不动产")){
                    officename = officename.replace("21世纪不动产","");
                }
                if(officename.startsWith("21世纪")){
                    officename = officename.replace("21世纪","");
                }
                String newname = StringUtil.show10Name(officename);
                numViewHolder.tv_name.setText(newname);

                //数量
                numViewHolder.tv_watchNum.setText(data.oaddtakealookiynumber + "");
                // Both counts are turned into text by appending an empty string, so each prints in
                // Java's default form for its field type.
                numViewHolder.tv_chengjiaoNum.setText(data.oagencysidesynumber + "");
                numViewHolder.ll_top_layout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (totalTopClickListener != null) {
                            // type=2 in the query and nowType 2 identify this board to the
                            // listener.
                            String url = "http://rankapi.example/boss/api/app/achievement_ranking?userid=" + PreferenceMethod.getEncodeUserId() + "&type=" + 2;
                            Log.w("排行榜跳转","url2：" + url);
                            String date2 = DateUtil.convertShareFormat(data.date2);
                            totalTopClickListener.onClick(2, "成交边数榜", data.date2, date2, url);
                        }
                    }
                });
            }
        } else if (holder instanceof Top5Adapter.NewHouseViewHolder) {
            // The no-data view type also lands in this branch, so its bean's level decides which
            // half runs.
            if (data.level == -1) {
                Top5Adapter.NewHouseViewHolder newHouseViewHolder = (Top5Adapter.NewHouseViewHolder) holder;
                newHouseViewHolder.ll_top_layout.setVisibility(View.VISIBLE);
                newHouseViewHolder.top_line.setVisibility(View.VISIBLE);
                newHouseViewHolder.bottom_line.setVisibility(View.GONE);
                newHouseViewHolder.top5_empty.setVisibility(View.VISIBLE);
                newHouseViewHolder.ll_topcontent_layout.setVisibility(View.GONE);
            } else {
                NewHouseViewHolder newHouseViewHolder = (NewHouseViewHolder) holder;
                newHouseViewHolder.ll_top_layout.setVisibility(View.VISIBLE);
                newHouseViewHolder.top_line.setVisibility(View.VISIBLE);
                newHouseViewHolder.bottom_line.setVisibility(View.VISIBLE);
                newHouseViewHolder.top5_empty.setVisibility(View.GONE);
                newHouseViewHolder.ll_topcontent_layout.setVisibility(View.VISIBLE);
                //第一名显示带标题的
                if(data.level == 1){
                    newHouseViewHolder.ll_top_layout.setVisibility(View.VISIBLE);
                    newHouseViewHolder.top_line.setVisibility(View.VISIBLE);
                    // Unlike in the -1 branch above, top_empty is set here, shown for the first
                    // row and hidden for the rest.
                    newHouseViewHolder.top_empty.setVisibility(View.VISIBLE);
                }else{
                    newHouseViewHolder.ll_top_layout.setVisibility(View.GONE);
                    newHouseViewHolder.top_line.setVisibility(View.GONE);
                    newHouseViewHolder.top_empty.setVisibility(View.GONE);
                }

                //排名底部线条显示 如果是第五名则不显示
                if (data.level == 5) {
                    newHouseViewHolder.bottom_line.setVisibility(View.GONE);
                }else{
                    newHouseViewHolder.bottom_line.setVisibility(View.VISIBLE);
                }

                //排名
                if(data.level == 1 || data.level == 2 || data.level == 3) {
                    newHouseViewHolder.iv_level.setVisibility(View.VISIBLE);
                    newHouseViewHolder.tv_level.setVisibility(View.INVISIBLE);
                    newHouseViewHolder.iv_level.setImageResource(StringUtil.getResourceByLevel(data.level));
                }else{
                    newHouseViewHolder.iv_level.setVisibility(View.INVISIBLE);
                    newHouseViewHolder.tv_level.setVisibility(View.VISIBLE);
                    newHouseViewHolder.tv_level.setText(data.level+"");
                }

                //名字
                String officename = data.officename;
                if(officename.startsWith("21世纪不动产-")){
                    officename = officename.replace("21世纪不动产-","");
                }
                if(officename.startsWith("21世纪不动产")){
                    officename = officename.replace("21世纪不动产","");
                }
                if(officename.startsWith("21世纪")){
                    officename = officename.replace("21世纪","");
                }
                String newname = StringUtil.show10Name(officename);
                newHouseViewHolder.tv_name.setText(newname);

                //数量
                newHouseViewHolder.tv_watchNum.setText(data.oaddtakealookiynumber + "");
                // The int cast makes the count print with no decimal part. A value beyond the int
                // range will not print its true amount.
                int total = (int) data.oagencysidesynumber;
                newHouseViewHolder.tv_chengjiaoNum.setText(total + "");
                newHouseViewHolder.ll_top_layout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (totalTopClickListener != null) {
                            // type=3 in the query and nowType 3 identify this board to the
                            // listener.
                            String url = "http://rankapi.example/boss/api/app/achievement_ranking?userid=" + PreferenceMethod.getEncodeUserId() + "&type=" + 3;
                            Log.w("排行榜跳转","url3：" + url);
                            String date2 = DateUtil.convertShareFormat(data.date2);
                            totalTopClickListener.onClick(3, "新房成交榜", data.date2, date2, url);
                        }
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // Counts every bean, including -1 placeholder rows and rows of unknown type.
        return mList.size();
    }

    /**
     * Holder for amount rows. It has tv_num and no top_empty, unlike the other two holders.
     */
    static class WorkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_top_layout)
        LinearLayout ll_top_layout;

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

        WorkViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view. An id missing from the inflated layout fails
            // here, so each layout must match its holder's fields.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has the same fields as NewHouseViewHolder. The two differ only in which branch of
     * onBindViewHolder fills them and which url and title a header tap sends.
     */
    static class NumViewHolder extends RecyclerView.ViewHolder {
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

        NumViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Also wraps the no-data layout, so it must bind to both that layout and the new-house one.
     */
    static class NewHouseViewHolder extends RecyclerView.ViewHolder {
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

        NewHouseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends without checking for duplicates and then redraws every row. list must not be null,
     * since addAll would throw.
     */
    public void add(List<Top5Bean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties and refills the same list object, so a reference obtained earlier from getList sees
     * the new rows.
     */
    public void refactor(List<Top5Bean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it skip
     * notifyDataSetChanged, so the screen lags until the next add or refactor.
     */
    public List<Top5Bean> getList() {
        return mList;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Taps on rows that are already bound also reach the new listener, since each click reads this
     * field when it fires.
     */
    public void setTotalTopClickListener(OnTotalTopClickListener onItemClickListener) {
        this.totalTopClickListener = onItemClickListener;
    }
}
