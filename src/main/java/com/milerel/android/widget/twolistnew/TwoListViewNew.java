/*
 * Shows a two-level picker: lv1 lists DayFilterNewBean parents and lv2 lists the childList of the
 * parent checked in lv1. setList builds a fresh adapter pair and stores it with mList only when no
 * exception occurs, and failures are only logged. A click in lv1 moves the parent check, calls the
 * parent listener if set, and reloads lv2 with that parent's children, checked at 0. A click in
 * lv2 moves the child check and reports both checked entries. The entry getters read through the
 * adapters and fall back to 0 or an empty string when no adapter exists or the check index is past
 * the list.
 */
package com.milerel.android.widget.twolistnew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.milerel.android.R;
import com.milerel.android.model.DayChildNew;
import com.milerel.android.model.DayFilterNewBean;
import com.lzy.okgo.utils.OkLogger;

import java.util.ArrayList;
import java.util.List;

public class TwoListViewNew extends LinearLayout implements AdapterView.OnItemClickListener {
    private Context context;
    private ListView lv1, lv2;

    private ParentListNewAdapter parentAdapter;
    private ChildListNewAdapter childAdapter;

    private List<DayFilterNewBean> mList;

    public TwoListViewNew(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TwoListViewNew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_two_listview, this);

        lv1 = findViewById(R.id.lv1);
        lv2 = findViewById(R.id.lv2);

        lv1.setOnItemClickListener(this);
        lv2.setOnItemClickListener(this);
    }

    /**
     * Both checked indexes default to 0; an empty list makes get(0) throw, which is only logged,
     * leaving the previous adapters in place.
     */
    public void setList(List<DayFilterNewBean> list) {
        // The fields are assigned only after both adapters are installed, so a throw from
        // list.get(0) keeps mList and the adapters from pointing at different data.
        try {
            ParentListNewAdapter newParent = new ParentListNewAdapter(context);
            ChildListNewAdapter newChild = new ChildListNewAdapter(context);
            newParent.setList(list);
            newChild.setList(list.get(0).childList);
            lv1.setAdapter(newParent);
            lv2.setAdapter(newChild);
            mList = list;
            parentAdapter = newParent;
            childAdapter = newChild;
        }catch (Exception e) {
            OkLogger.e(e);
        }
    }

    /**
     * A parent index outside the list throws from get and is logged. The child index is not
     * compared to the child list, so an index past its end marks no row, and the child getters
     * then return their defaults.
     */
    public void setList(List<DayFilterNewBean> list, int initPositionParent,int initPositionChild) {
        try {
            ParentListNewAdapter newParent = new ParentListNewAdapter(context);
            ChildListNewAdapter newChild = new ChildListNewAdapter(context);
            newParent.setList(list);
            newParent.setCheckItem(initPositionParent);
            newChild.setList(list.get(initPositionParent).childList);
            newChild.setCheckItem(initPositionChild);
            lv1.setAdapter(newParent);
            lv2.setAdapter(newChild);
            mList = list;
            parentAdapter = newParent;
            childAdapter = newChild;
        }catch (Exception e) {
            OkLogger.e(e);
        }
    }

    public List<DayFilterNewBean> getList() {
        return mList;
    }

    /**
     * Reuses the current adapters with mList and the chosen parent's children; setCheckItem
     * follows setList because its notify is what redraws. Does nothing before a successful
     * setList, and a bad parentIndex throws to the caller since there is no catch.
     */
    public void setInitialPosition(int parentIndex, int childIndex) {
        if (parentAdapter != null) {
            parentAdapter.setList(mList);
            parentAdapter.setCheckItem(parentIndex);
        }
        if (childAdapter != null) {
            childAdapter.setList(mList.get(parentIndex).childList);
            childAdapter.setCheckItem(childIndex);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists share this listener, so the view id tells which one was tapped.
        if (parent.getId() == R.id.lv1) {
            parentAdapter.setCheckItem(position);
            if (onParentClickListener != null) {
                onParentClickListener.onParentClick(parentAdapter.getList().get(parentAdapter.getCheckItemPosition()));
            }
            // The child check resets to 0 for the new children, and the explicit notify redraws
            // lv2 because setList alone does not.
            childAdapter.setCheckItem(0);
            childAdapter.setList(mList.get(position).childList);
            childAdapter.notifyDataSetChanged();
        } else if (parent.getId() == R.id.lv2) {
            childAdapter.setCheckItem(position);
            if (onChildClickListener != null) {
                // The parent passed is whatever lv1 last checked, read back through the parent
                // adapter.
                onChildClickListener.onChildClick(parentAdapter.getList().get(parentAdapter.getCheckItemPosition()),
                        childAdapter.getList().get(childAdapter.getCheckItemPosition()));
            }
        }
    }

    /**
     * Runs only when there are at least 4 parents: its old child list is first cleared in place,
     * then the parent at index 3 gets a copy of list. lv2 shows the copy whichever parent is
     * checked. Needs a prior successful setList, because mList and childAdapter are used without
     * checks.
     */
    public void setCustomChildData(List<DayChildNew> list) {
        if (mList.size() > 3) {
            mList.get(3).childList.clear();
            childAdapter.setCheckItem(0);
            List<DayChildNew> list1 = new ArrayList<>();
            list1.addAll(list);
            mList.get(3).childList = list1;
            childAdapter.setList(list1);
            childAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The size check returns 0 instead of throwing when the check index is at or past the end of
     * the list.
     */
    public int getParentId() {
        if (parentAdapter != null && parentAdapter.getList().size() > parentAdapter.getCheckItemPosition()) {
            return parentAdapter.getList().get(parentAdapter.getCheckItemPosition()).id;
        }
        return 0;
    }

    public String getParentName() {
        if (parentAdapter != null && parentAdapter.getList().size() > parentAdapter.getCheckItemPosition()) {
            return parentAdapter.getList().get(parentAdapter.getCheckItemPosition()).name;
        }
        return "";
    }

    /**
     * Answers with the checked child's type field.
     */
    public int getChildId() {
        if (childAdapter != null && childAdapter.getList().size() > childAdapter.getCheckItemPosition()) {
            return childAdapter.getList().get(childAdapter.getCheckItemPosition()).type;
        }
        return 0;
    }

    public String getChildName() {
        if (childAdapter != null && childAdapter.getList().size() > childAdapter.getCheckItemPosition()) {
            return childAdapter.getList().get(childAdapter.getCheckItemPosition()).data;
        }
        return "";
    }

    /**
     * Same guard as the other child getters, returning an empty string when it fails.
     */
    public String getChildStartTime() {
        if (childAdapter != null && childAdapter.getList().size() > childAdapter.getCheckItemPosition()) {
            return childAdapter.getList().get(childAdapter.getCheckItemPosition()).startTime;
        }
        return "";
    }

    public String getChildEndTime() {
        if (childAdapter != null && childAdapter.getList().size() > childAdapter.getCheckItemPosition()) {
            return childAdapter.getList().get(childAdapter.getCheckItemPosition()).endTime;
        }
        return "";
    }

    /**
     * Returns 0 before any successful setList, which is the same value as a real check on the
     * first row.
     */
    public int getCheckParentPosition() {
        if (parentAdapter != null) {
            return parentAdapter.getCheckItemPosition();
        }
        return 0;
    }

    public int getCheckChildPosition() {
        if (childAdapter != null) {
            return childAdapter.getCheckItemPosition();
        }
        return 0;
    }

    /**
     * Both listeners are optional; onItemClick tests each for null before calling it.
     */
    private OnChildClickListener onChildClickListener;
    private OnParentClickListener onParentClickListener;

    public interface OnChildClickListener {
        void onChildClick(DayFilterNewBean parentItem, DayChildNew childItem);
    }

    public interface OnParentClickListener {
        void onParentClick(DayFilterNewBean parentItem);
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public void setOnParentClickListener(OnParentClickListener onParentClickListener) {
        this.onParentClickListener = onParentClickListener;
    }
}
