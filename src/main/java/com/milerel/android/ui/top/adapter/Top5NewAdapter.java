/*
 * Shows three kinds of ranking board (work, num and new-house rows) as rows of one RecyclerView
 * list of Top5NewBean. Each bean's type picks a row kind in getItemViewType, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then sets text and visibility
 * from the bean's level: level -1 shows the board's empty placeholder, level 1 carries the board
 * header, and level 5 drops the bottom divider. Callers fill the list through add or refactor, and
 * both refresh every row. A tap on a board header goes through joinTotalTop to the listener set by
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
import com.milerel.android.model.Top5NewBean;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class Top5NewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	private OnRecyclerViewItemClickListener mOnItemClickListener = null;
	private OnTotalTopClickListener totalTopClickListener = null;
	/**
	 * Backing list, indexed directly by adapter position. It is only changed in place (cleared and
	 * refilled), so the reference returned by getList stays current.
	 */
	private List<Top5NewBean> mList = new ArrayList<Top5NewBean>();
	/**
	 * Taken from the parent in each onCreateViewHolder call, so it is null until the first row is
	 * created.
	 */
	private Context mContext;
	
	/**
	 * The constants equal the bean type codes 1 to 3, so getItemViewType returns the matching
	 * constant for those codes. 4 stands for every other code.
	 */
	public class ITEM_TYPE{
        public static final int ITEM_TYPE_WORK = 1;
        public static final int ITEM_TYPE_NUM = 2;
        public static final int ITEM_TYPE_NEWHOUSE = 3;
        
        public static final int ITEM_NO_DATA = 4;
        
    }

	/**
	 * Example: a bean with type 2 yields ITEM_TYPE_NUM, while type 0 or 7 yields ITEM_NO_DATA. The
	 * position must lie within mList, or get throws.
	 */
	@Override
	public int getItemViewType(int position) {
		if(1 == mList.get(position).type){
			return ITEM_TYPE.ITEM_TYPE_WORK;
		}else if(2 == mList.get(position).type){
			return ITEM_TYPE.ITEM_TYPE_NUM;
		}else if(3 == mList.get(position).type){
			return ITEM_TYPE.ITEM_TYPE_NEWHOUSE;
		}else{
			return ITEM_TYPE.ITEM_NO_DATA;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		mContext = parent.getContext();
		if (viewType == ITEM_TYPE.ITEM_TYPE_WORK) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.item_top5_work, parent, false);
			return new WorkViewHolder(view);
		}
		if (viewType == ITEM_TYPE.ITEM_TYPE_NUM) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.item_top5_num, parent, false);
			return new NumViewHolder(view);
		}
		if (viewType == ITEM_TYPE.ITEM_TYPE_NEWHOUSE){
			View view = LayoutInflater.from(mContext).inflate(R.layout.item_top5_newhouse, parent, false);
			return new NewHouseViewHolder(view);
		}
		// Any other view type, ITEM_NO_DATA included, inflates the no-data layout but still wraps
		// it in a NewHouseViewHolder. Such rows therefore take the new-house branch in
		// onBindViewHolder.
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_top5, parent, false);
		return new NewHouseViewHolder(view);
	}

	/**
	 * The holder's class, not the bean's type, chooses the branch. Each branch applies the same
	 * layout rules and differs only in its header title, its board number and the figures it
	 * shows.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Top5NewBean mTopBean = mList.get(position);
		if (holder instanceof WorkViewHolder) {
			// Reattached on every bind because holders are recycled across positions. The board
			// number passed here is what a header tap reports.
			joinTotalTop(((WorkViewHolder) holder).ll_top_layout, 1, "成交业绩榜");
			
			// Level -1 marks a board with no entries. The header and top line stay, the
			// placeholder replaces the content area, and no bottom line is drawn.
			if (mTopBean.level == -1) {

				WorkViewHolder mHolder = (WorkViewHolder) holder;
				// Every view's visibility is set in both branches because a recycled holder keeps
				// whatever its previous row left. Skipping one would carry state from row to row.
				mHolder.ll_top_layout.setVisibility(View.VISIBLE);
				mHolder.top_line.setVisibility(View.VISIBLE);
				mHolder.bottom_line.setVisibility(View.GONE);
				mHolder.top5_empty.setVisibility(View.VISIBLE);
				mHolder.ll_topcontent_layout.setVisibility(View.GONE);

			} else {
				WorkViewHolder mHolder = (WorkViewHolder) holder;
				// Defaults are set first and then overridden by level below, so the final state
				// depends on the order of these blocks.
				mHolder.ll_top_layout.setVisibility(View.VISIBLE);
				mHolder.top_line.setVisibility(View.VISIBLE);
				mHolder.bottom_line.setVisibility(View.VISIBLE);
				mHolder.top5_empty.setVisibility(View.GONE);
				mHolder.ll_topcontent_layout.setVisibility(View.VISIBLE);
				
				// Only the first-ranked row shows the board header and top line, so the rows of a
				// board read as one block under a single header.
				if (mTopBean.level == 1) {
					mHolder.ll_top_layout.setVisibility(View.VISIBLE);
					mHolder.top_line.setVisibility(View.VISIBLE);
				}else{
					mHolder.ll_top_layout.setVisibility(View.GONE);
					mHolder.top_line.setVisibility(View.GONE);
				}
				
				// Level 5 is treated as the last row, so its bottom divider is hidden.
				if(mTopBean.level == 5){
					mHolder.bottom_line.setVisibility(View.GONE);
				}else{
					mHolder.bottom_line.setVisibility(View.VISIBLE);
				}

				// Levels 1 to 3 show an image picked by StringUtil.getResourceByLevel. Any other
				// level, for example 4, hides the image and prints the number, here "4". The
				// hidden view is INVISIBLE rather than GONE, so it keeps its space.
				if (mTopBean.level == 1 || mTopBean.level == 2 || mTopBean.level == 3) {
					mHolder.iv_level.setVisibility(View.VISIBLE);
					mHolder.tv_level.setVisibility(View.INVISIBLE);

					mHolder.iv_level.setImageResource(StringUtil.getResourceByLevel(mTopBean.level));
				} else {
					mHolder.iv_level.setVisibility(View.INVISIBLE);
					mHolder.tv_level.setVisibility(View.VISIBLE);

					mHolder.tv_level.setText(mTopBean.level + "");
				}

				// Strip the brand prefix from the shop name
				String StrShopName = mTopBean.shopName;
				// The three checks run in turn on the running result, so the hyphenated prefix is
				// tried first. Once it is removed, the shorter checks test the remainder and match
				// only if that remainder also starts with them.
				if(StrShopName.startsWith("示例房产-")){
					StrShopName = StrShopName.replace("示例房产-", "");
				}
				if(StrShopName.startsWith("示例房产")){
					StrShopName = StrShopName.replace("示例房产", "");
				}
				if(StrShopName.startsWith("示例")){
					StrShopName = StrShopName.replace("示例", "");
				}
				
				// The cleaned name goes through StringUtil.show10Name before display. The figure
				// is submitPerformance formatted by parseDouble2, with a fixed unit suffix
				// appended.
				mHolder.tv_name.setText(StringUtil.show10Name(StrShopName));
				mHolder.tv_num.setText(StringUtil.parseDouble2(mTopBean.submitPerformance) + "万");
			}
		} else if (holder instanceof NumViewHolder) {
			// Same rules as the work branch, plus top_empty, which this holder has and which
			// follows the header's visibility.
			joinTotalTop(((NumViewHolder) holder).ll_top_layout, 2, "成交边数榜");
			if (mTopBean.level == -1) {

				NumViewHolder mHolder = (NumViewHolder) holder;
				mHolder.ll_top_layout.setVisibility(View.VISIBLE);
				mHolder.top_line.setVisibility(View.VISIBLE);
				mHolder.bottom_line.setVisibility(View.GONE);
				mHolder.top5_empty.setVisibility(View.VISIBLE);
				mHolder.ll_topcontent_layout.setVisibility(View.GONE);

			} else {
				NumViewHolder mHolder = (NumViewHolder) holder;
				mHolder.ll_top_layout.setVisibility(View.VISIBLE);
				mHolder.top_line.setVisibility(View.VISIBLE);
				mHolder.bottom_line.setVisibility(View.VISIBLE);
				mHolder.top5_empty.setVisibility(View.GONE);
				mHolder.ll_topcontent_layout.setVisibility(View.VISIBLE);

				if (mTopBean.level == 1) {
					mHolder.ll_top_layout.setVisibility(View.VISIBLE);
					mHolder.top_line.setVisibility(View.VISIBLE);
					// top_empty is shown and hidden together with the header, so the spacing above
					// a board appears only on its first row.
					mHolder.top_empty.setVisibility(View.VISIBLE);
				}else{
					mHolder.ll_top_layout.setVisibility(View.GONE);
					mHolder.top_line.setVisibility(View.GONE);
					mHolder.top_empty.setVisibility(View.GONE);
				}
				
				if(mTopBean.level == 5){
					mHolder.bottom_line.setVisibility(View.GONE);
				}else{
					mHolder.bottom_line.setVisibility(View.VISIBLE);
				}
				

				if (mTopBean.level == 1 || mTopBean.level == 2 || mTopBean.level == 3) {
					mHolder.iv_level.setVisibility(View.VISIBLE);
					mHolder.tv_level.setVisibility(View.INVISIBLE);

					mHolder.iv_level.setImageResource(StringUtil.getResourceByLevel(mTopBean.level));
				} else {
					mHolder.iv_level.setVisibility(View.INVISIBLE);
					mHolder.tv_level.setVisibility(View.VISIBLE);

					mHolder.tv_level.setText(mTopBean.level + "");
				}

				// Strip the brand prefix from the shop name
				String StrShopName = mTopBean.shopName;
				if(StrShopName.startsWith("示例房产-")){
					StrShopName = StrShopName.replace("示例房产-", "");
				}
				if(StrShopName.startsWith("示例房产")){
					StrShopName = StrShopName.replace("示例房产", "");
				}
				if(StrShopName.startsWith("示例")){
					StrShopName = StrShopName.replace("示例", "");
				}
				mHolder.tv_name.setText(StringUtil.show10Name(StrShopName));
				// Two figures are shown: addEncounterCus as it is, and addReportSides passed
				// through StringUtil.parseDouble. Both become text by concatenation with an empty
				// string.
				mHolder.tv_watchNum.setText(mTopBean.addEncounterCus + "");
				mHolder.tv_chengjiaoNum.setText(StringUtil.parseDouble(mTopBean.addReportSides) + "");
			}
		} else if (holder instanceof NewHouseViewHolder) {
			// New-house rows follow the deal-count rules. Only the second figure differs, taken
			// from newDealCnt.
			joinTotalTop(((NewHouseViewHolder) holder).ll_top_layout, 3, "新房成交榜");
			if (mTopBean.level == -1) {
				
				NewHouseViewHolder mHolder = (NewHouseViewHolder) holder;
				mHolder.ll_top_layout.setVisibility(View.VISIBLE);
				mHolder.top_line.setVisibility(View.VISIBLE);
				mHolder.bottom_line.setVisibility(View.GONE);
				mHolder.top5_empty.setVisibility(View.VISIBLE);
				mHolder.ll_topcontent_layout.setVisibility(View.GONE);

			} else {
				NewHouseViewHolder mHolder = (NewHouseViewHolder) holder;
				mHolder.ll_top_layout.setVisibility(View.VISIBLE);
				mHolder.top_line.setVisibility(View.VISIBLE);
				mHolder.bottom_line.setVisibility(View.VISIBLE);
				mHolder.top5_empty.setVisibility(View.GONE);
				mHolder.ll_topcontent_layout.setVisibility(View.VISIBLE);

				if (mTopBean.level == 1) {
					mHolder.ll_top_layout.setVisibility(View.VISIBLE);
					mHolder.top_line.setVisibility(View.VISIBLE);
					mHolder.top_empty.setVisibility(View.VISIBLE);
				}else{
					mHolder.ll_top_layout.setVisibility(View.GONE);
					mHolder.top_line.setVisibility(View.GONE);
					mHolder.top_empty.setVisibility(View.GONE);
				}
				
				if(mTopBean.level == 5){
					mHolder.bottom_line.setVisibility(View.GONE);
				}else{
					mHolder.bottom_line.setVisibility(View.VISIBLE);
				}
				

				if (mTopBean.level == 1 || mTopBean.level == 2 || mTopBean.level == 3) {
					mHolder.iv_level.setVisibility(View.VISIBLE);
					mHolder.tv_level.setVisibility(View.INVISIBLE);

					mHolder.iv_level.setImageResource(StringUtil.getResourceByLevel(mTopBean.level));
				} else {
					mHolder.iv_level.setVisibility(View.INVISIBLE);
					mHolder.tv_level.setVisibility(View.VISIBLE);

					mHolder.tv_level.setText(mTopBean.level + "");
				}

				// Strip the brand prefix from the shop name
				String StrShopName = mTopBean.shopName;
				if(StrShopName.startsWith("示例房产-")){
					StrShopName = StrShopName.replace("示例房产-", "");
				}
				if(StrShopName.startsWith("示例房产")){
					StrShopName = StrShopName.replace("示例房产", "");
				}
				if(StrShopName.startsWith("示例")){
					StrShopName = StrShopName.replace("示例", "");
				}
				mHolder.tv_name.setText(StringUtil.show10Name(StrShopName));
				mHolder.tv_watchNum.setText(mTopBean.addEncounterCus + "");
				mHolder.tv_chengjiaoNum.setText(mTopBean.newDealCnt + "");
			}
		}
	}

	/**
	 * The count equals the list size, with no extra header or footer rows, so positions map one to
	 * one onto mList.
	 */
	@Override
	public int getItemCount() {
		return mList.size();
	}

	/**
	 * Appends after the existing entries. notifyDataSetChanged rebinds every row, not just the new
	 * ones.
	 */
	public void add(List<Top5NewBean> addedlist) {
        mList.addAll(addedlist);
        notifyDataSetChanged();
    }

    /**
     * Clears first, then copies the new entries in, so the list object stays the same. An empty
     * argument leaves the board list empty.
     */
    public void refactor(List<Top5NewBean> refactorList) {
    	mList.clear();
        this.mList.addAll(refactorList);
        notifyDataSetChanged();
    }
	
	/**
	 * Returns the live list, not a copy. Edits made through it show only after a later notify
	 * call.
	 */
	public List<Top5NewBean> getList(){
		return mList;
	}

	public void setOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

	/**
	 * Holder for work rows. ButterKnife.bind fills the annotated fields from the inflated view.
	 * This holder has no top_empty field and shows one figure, tv_num.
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
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Holder for deal-count rows, with two figure fields: tv_watchNum and tv_chengjiaoNum.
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
	 * Holder for new-house rows, with the same fields as NumViewHolder. It also wraps the no-data
	 * layout for ITEM_NO_DATA rows.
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
	 * A tap on a board's header reports that board's type, title and ranking URL.
	 */
	public void setTotalTopClickListener(OnTotalTopClickListener totalTopClickListener) {
		this.totalTopClickListener = totalTopClickListener;
	}



	/**
	 * Replaces any earlier click listener on the header each time. The listener field is read at
	 * click time, so one set after binding still takes effect, and a null field makes the tap do
	 * nothing.
	 */
	private void joinTotalTop(View header, final int type, final String title) {
		header.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (totalTopClickListener != null) {
					// The address is built from a fixed base, the encoded user id from
					// PreferenceMethod, and the board number. The arguments go in the order board
					// number, title, address.
					totalTopClickListener.onClick(type, title, "http://ranking.example/api/app/achievement_ranking?userid=" + PreferenceMethod.getEncodeUserId() + "&type=" + type);
				}
			}
		});
	}

	public interface OnRecyclerViewItemClickListener {
		void onItemClick(View view, String code, int level);
	}

	/**
	 * Parameters receive, in order, the board number (1, 2 or 3), the header title and the ranking
	 * address built in joinTotalTop.
	 */
	public interface OnTotalTopClickListener {
		void onClick(int totalLevel, String type, String code);
	}
}
