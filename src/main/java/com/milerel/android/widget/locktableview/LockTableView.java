/*
 * Renders a grid of strings into the caller's ViewGroup: show() builds a header strip and an
 * XRecyclerView, and refresh() measures column widths and row heights, rebuilds the header and
 * reloads the adapter. Every row is a horizontal LinearLayout with a part for column 0 and a
 * SyncScrollView holding the other cells. The live scroll views sit in mScrollViews, and the
 * shared offset mScrollX keeps them aligned as rows are created, recycled and scrolled. show()
 * must run before setTableDatas, since show() creates mHeadRow and mTableScrollView. Sizes are
 * kept in dp and turned into pixels only when a cell is laid out.
 */
package com.milerel.android.widget.locktableview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/**
 * A table drawn into the caller's container: row 0 of the data is the header, column 0 the row
 * titles. The first row and column can stay locked while the other cells scroll; every row's
 * horizontal scroll follows the others. Header cell views get the id column index + 1; a row click
 * reports the row's index in the data, the header counting as row 0.
 */
public class LockTableView {
    private final Context mContext;
    private final ViewGroup mContentView;
    private ArrayList<ArrayList<String>> mTableDatas;
    private int mTabType;

    private boolean isLockFristColumn = true;
    private boolean isLockFristRow = true;
    private int mMaxColumnWidth = 100;
    private int mMinColumnWidth = 40;
    /**
     * Fixed widths in dp by column index; measureTable uses them in place of measured widths
     * unless mTabType is 3.
     */
    private final SparseIntArray mColumnWidths = new SparseIntArray();
    private int mMinRowHeight = 20;
    private int mMaxRowHeight = 60;
    private int mTextViewSize = 16;
    /**
     * The colour fields hold colour resource ids, resolved through getResources().getColor when
     * rows and cells are built.
     */
    private int mFristRowBackGroudColor = android.R.color.white;
    private int mTableHeadTextColor = android.R.color.black;
    private int mTableContentTextColor = android.R.color.black;
    private int mOnItemSeletor = android.R.color.darker_gray;
    private String mNullableString = "N/A";

    private OnTableViewListener mTableViewListener;
    private OnTableViewRangeListener mTableViewRangeListener;
    private OnItemClickListenter mOnItemClickListenter;
    private OnHeadRowItemClickListenter mOnHeadRowItemClickListenter;

    /**
     * Width per column and height per row in dp, filled by measureTable and read by buildCell; the
     * getters hand out these same lists.
     */
    private final ArrayList<Integer> mColumnMaxWidths = new ArrayList<>();
    private final ArrayList<Integer> mRowMaxHeights = new ArrayList<>();
    /**
     * Scroll views of the header and of each bound row; SyncScrollView moves them together.
     */
    private final ArrayList<HorizontalScrollView> mScrollViews = new ArrayList<>();
    private LinearLayout mLockHeadView;
    private LinearLayout mUnLockHeadView;
    private LinearLayout mHeadRow;
    private XRecyclerView mTableScrollView;
    /**
     * Horizontal offset shared by all rows; new rows scroll to it, and SyncScrollView updates it.
     */
    private int mScrollX;

    public LockTableView(Context context, ViewGroup contentView, ArrayList<ArrayList<String>> tableDatas) {
        mContext = context;
        mContentView = contentView;
        mTableDatas = tableDatas;
    }

    public LockTableView setLockFristColumn(boolean lockFristColumn) {
        isLockFristColumn = lockFristColumn;
        return this;
    }

    public LockTableView setLockFristRow(boolean lockFristRow) {
        isLockFristRow = lockFristRow;
        return this;
    }

    public LockTableView setMaxColumnWidth(int maxColumnWidth) {
        mMaxColumnWidth = maxColumnWidth;
        return this;
    }

    public LockTableView setMinColumnWidth(int minColumnWidth) {
        mMinColumnWidth = minColumnWidth;
        return this;
    }

    /** A fixed width (dp) for one column of the tab 1/2 header, which it was set for. */
    public LockTableView setColumnWidth(int column, int width) {
        mColumnWidths.put(column, width);
        return this;
    }

    public LockTableView setMinRowHeight(int minRowHeight) {
        mMinRowHeight = minRowHeight;
        return this;
    }

    public LockTableView setMaxRowHeight(int maxRowHeight) {
        mMaxRowHeight = maxRowHeight;
        return this;
    }

    public LockTableView setTextViewSize(int textViewSize) {
        mTextViewSize = textViewSize;
        return this;
    }

    public LockTableView setFristRowBackGroudColor(int colorRes) {
        mFristRowBackGroudColor = colorRes;
        return this;
    }

    public LockTableView setTableHeadTextColor(int colorRes) {
        mTableHeadTextColor = colorRes;
        return this;
    }

    public LockTableView setTableContentTextColor(int colorRes) {
        mTableContentTextColor = colorRes;
        return this;
    }

    public LockTableView setNullableString(String nullableString) {
        mNullableString = nullableString;
        return this;
    }

    public LockTableView setTableViewListener(OnTableViewListener listener) {
        mTableViewListener = listener;
        return this;
    }

    public LockTableView setTableViewRangeListener(OnTableViewRangeListener listener) {
        mTableViewRangeListener = listener;
        return this;
    }

    public LockTableView setOnItemClickListenter(OnItemClickListenter listener) {
        mOnItemClickListenter = listener;
        return this;
    }

    public LockTableView setOnHeadRowItemClickListenter(OnHeadRowItemClickListenter listener) {
        mOnHeadRowItemClickListenter = listener;
        return this;
    }

    public LockTableView setOnItemSeletor(int colorRes) {
        mOnItemSeletor = colorRes;
        return this;
    }

    /** Builds the table into the container. */
    public void show() {
        mContentView.removeAllViews();
        LinearLayout table = new LinearLayout(mContext);
        table.setOrientation(LinearLayout.VERTICAL);
        mHeadRow = new LinearLayout(mContext);
        mHeadRow.setOrientation(LinearLayout.VERTICAL);
        table.addView(mHeadRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mTableScrollView = new XRecyclerView(mContext);
        mTableScrollView.setLayoutManager(new LinearLayoutManager(mContext));
        mTableScrollView.setAdapter(new RowAdapter());
        // Vertical scrolling reports the current horizontal offset together with the list's
        // vertical offset.
        mTableScrollView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mTableViewListener != null) {
                    mTableViewListener.onTableViewScrollChange(mScrollX, recyclerView.computeVerticalScrollOffset());
                }
            }
        });
        table.addView(mTableScrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mContentView.addView(table, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        refresh();
    }

    public ArrayList<ArrayList<String>> getTableDatas() {
        return mTableDatas;
    }

    /** Shows new data (row 0 is its header) for the given tab. */
    public void setTableDatas(ArrayList<ArrayList<String>> tableDatas, int tabType) {
        mTableDatas = tableDatas;
        mTabType = tabType;
        // mTabType decides in measureTable whether the fixed widths apply.
        refresh();
    }

    private void refresh() {
        // Measured first, since buildRow and every adapter bind size their cells from these lists.
        measureTable();
        // Old scroll views are dropped and the offset is reset, so the rebuilt table starts
        // scrolled to the left.
        mScrollViews.clear();
        mScrollX = 0;
        mHeadRow.removeAllViews();
        // New head parts on each refresh; when the first row is not locked they stay empty and the
        // header comes through the adapter as its first row.
        mLockHeadView = new LinearLayout(mContext);
        mUnLockHeadView = new LinearLayout(mContext);
        // An empty table gets no header strip and, through getItemCount, no rows.
        if (isLockFristRow && !mTableDatas.isEmpty()) {
            mHeadRow.addView(buildRow(0, mLockHeadView, mUnLockHeadView));
        }
        mTableScrollView.getAdapter().notifyDataSetChanged();
    }

    /** Column widths between the minimum and maximum (or as fixed), row heights likewise, in dp. */
    private void measureTable() {
        mColumnMaxWidths.clear();
        mRowMaxHeights.clear();
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTextViewSize,
                mContext.getResources().getDisplayMetrics()));
        for (int row = 0; row < mTableDatas.size(); row++) {
            ArrayList<String> cells = mTableDatas.get(row);
            for (int column = 0; column < cells.size(); column++) {
                // Text width in dp plus 10 dp, with empty cells measured as mNullableString; for
                // example, 120 px at density 2.0 gives 60 + 10 = 70 dp.
                int width = DisplayUtil.px2dip(mContext, paint.measureText(cellText(cells.get(column)))) + 10;
                // Rows may differ in length: a column first seen in a longer row is appended, and
                // later rows keep the larger width.
                if (column == mColumnMaxWidths.size()) {
                    mColumnMaxWidths.add(width);
                } else {
                    mColumnMaxWidths.set(column, Math.max(mColumnMaxWidths.get(column), width));
                }
            }
            // Font spacing is the same for every row, so all rows get one height, clamped to the
            // min and max; 38 px at density 2.0 gives 19 + 10 = 29 dp, inside the default 20..60.
            int height = DisplayUtil.px2dip(mContext, paint.getFontSpacing()) + 10;
            mRowMaxHeights.add(Math.max(mMinRowHeight, Math.min(mMaxRowHeight, height)));
        }
        for (int column = 0; column < mColumnMaxWidths.size(); column++) {
            // With the defaults, a 70 dp column stays 70, a 160 dp one becomes 100 and a 25 dp one
            // becomes 40.
            int width = Math.max(mMinColumnWidth, Math.min(mMaxColumnWidth, mColumnMaxWidths.get(column)));
            // A fixed width replaces the clamped value even when it lies outside the bounds.
            if (mTabType != 3 && mColumnWidths.indexOfKey(column) >= 0) {
                width = mColumnWidths.get(column);
            }
            mColumnMaxWidths.set(column, width);
        }
    }

    private String cellText(String text) {
        return TextUtils.isEmpty(text) ? mNullableString : text;
    }

    /** One table row: the first cell (locked or not) and the scrolling cells. */
    private LinearLayout buildRow(int row, LinearLayout lockPart, LinearLayout unLockPart) {
        LinearLayout rowView = new LinearLayout(mContext);
        rowView.setOrientation(LinearLayout.HORIZONTAL);
        ArrayList<String> cells = mTableDatas.get(row);
        // Data row 0 is the header wherever it is shown, whether in the locked strip or in the
        // adapter.
        boolean head = row == 0;
        if (head) {
            rowView.setBackgroundColor(mContext.getResources().getColor(mFristRowBackGroudColor));
        }
        HorizontalScrollView scrollView = new SyncScrollView(mContext);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.addView(unLockPart);
        // The first part is added even when the first column is not locked and then stays empty;
        // the scroll view's weight gives it all remaining width.
        rowView.addView(lockPart);
        rowView.addView(scrollView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        for (int column = 0; column < cells.size(); column++) {
            TextView cell = buildCell(row, column, cells.get(column), head);
            // Only column 0, and only with column locking on, goes to the fixed part; every other
            // cell scrolls.
            if (column == 0 && isLockFristColumn) {
                lockPart.addView(cell);
            } else {
                unLockPart.addView(cell);
            }
        }
        // Registered so that scrolling any row also moves this one.
        mScrollViews.add(scrollView);
        // Posted so the offset is applied after layout, once the scroll view knows its content
        // width to scroll over.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(mScrollX, 0);
            }
        });
        return rowView;
    }

    private TextView buildCell(int row, final int column, String text, boolean head) {
        TextView cell = new TextView(mContext);
        cell.setText(cellText(text));
        cell.setGravity(Gravity.CENTER);
        cell.setSingleLine(true);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextViewSize);
        cell.setTextColor(mContext.getResources().getColor(head ? mTableHeadTextColor : mTableContentTextColor));
        // A single-line cell keeps this width however long its text is.
        cell.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, mColumnMaxWidths.get(column)),
                DisplayUtil.dip2px(mContext, mRowMaxHeights.get(row))));
        if (head) {
            // Header cell ids start at 1: column 0 gets id 1, column 4 gets id 5.
            cell.setId(column + 1);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHeadRowItemClickListenter != null) {
                        // Reports the column index, not the view id.
                        mOnHeadRowItemClickListenter.onItemClick(v, column);
                    }
                }
            });
        }
        return cell;
    }

    public XRecyclerView getTableScrollView() {
        return mTableScrollView;
    }

    public ArrayList<Integer> getColumnMaxWidths() {
        return mColumnMaxWidths;
    }

    public ArrayList<Integer> getRowMaxHeights() {
        return mRowMaxHeights;
    }

    public ArrayList<HorizontalScrollView> getScrollViews() {
        return mScrollViews;
    }

    public LinearLayout getLockHeadView() {
        return mLockHeadView;
    }

    public LinearLayout getUnLockHeadView() {
        return mUnLockHeadView;
    }

    /** Rows under the locked header, or every row when the header scrolls with them. */
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * With a locked header, adapter position 0 is data row 1.
         */
        private int firstRow() {
            return isLockFristRow ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            // max keeps the count at 0, not -1, for empty data with a locked header.
            return Math.max(0, mTableDatas.size() - firstRow());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameRow frame = new FrameRow(mContext);
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FrameRow frame = (FrameRow) holder.itemView;
            // A recycled frame still has its previous row's scroll view registered; removing it
            // keeps syncing to bound rows.
            if (frame.scrollView != null) {
                mScrollViews.remove(frame.scrollView);
            }
            frame.removeAllViews();
            final int row = position + firstRow();
            LinearLayout rowView = buildRow(row, new LinearLayout(mContext), new LinearLayout(mContext));
            // buildRow appended this row's scroll view last, so the last entry is the one this
            // frame now holds.
            frame.scrollView = mScrollViews.get(mScrollViews.size() - 1);
            frame.addView(rowView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Data rows get a pressed highlight and report their data index; with a locked header,
            // adapter position 2 reports row 3.
            if (row > 0) {
                StateListDrawable selector = new StateListDrawable();
                selector.addState(new int[]{android.R.attr.state_pressed},
                        new ColorDrawable(mContext.getResources().getColor(mOnItemSeletor)));
                selector.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
                frame.setBackground(selector);
                frame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListenter != null) {
                            mOnItemClickListenter.onItemClick(v, row);
                        }
                    }
                });
            } else {
                frame.setBackground(null);
                // setOnClickListener marks the view clickable even with null, so clickable is
                // turned off afterwards; this branch only runs for the header when the first row
                // is not locked.
                frame.setOnClickListener(null);
                frame.setClickable(false);
            }
        }
    }

    private static class FrameRow extends LinearLayout {
        /**
         * The row scroll view this frame holds, so that a rebind can unregister it.
         */
        HorizontalScrollView scrollView;

        FrameRow(Context context) {
            super(context);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** A row's scrolling part: its scroll moves every other row and reports the edges. */
    private class SyncScrollView extends HorizontalScrollView {
        SyncScrollView(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            // Rows moved by the loop below see l already equal to mScrollX and return here, so
            // only the row the user scrolls syncs and reports.
            if (l == mScrollX) {
                return;
            }
            // Stored before the loop so that the other rows stop at the check above.
            mScrollX = l;
            for (HorizontalScrollView other : mScrollViews) {
                if (other != this) {
                    other.scrollTo(l, 0);
                }
            }
            if (mTableViewListener != null) {
                mTableViewListener.onTableViewScrollChange(l, mTableScrollView.computeVerticalScrollOffset());
            }
            if (mTableViewRangeListener != null) {
                if (l == 0) {
                    mTableViewRangeListener.onLeft(this);
                } else if (getChildCount() > 0 && l + getWidth() >= getChildAt(0).getWidth()) {
                    mTableViewRangeListener.onRight(this);
                }
            }
        }
    }

    public interface OnTableViewListener {
        void onTableViewScrollChange(int x, int y);
    }

    public interface OnTableViewRangeListener {
        void onLeft(HorizontalScrollView view);

        void onRight(HorizontalScrollView view);
    }

    public interface OnItemClickListenter {
        void onItemClick(View item, int position);
    }

    public interface OnHeadRowItemClickListenter {
        void onItemClick(View item, int position);
    }
}
