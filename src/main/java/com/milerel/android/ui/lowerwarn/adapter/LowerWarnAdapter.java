/*
 * Shows the records of several LowerRecordBean objects as one expandable list. setList flattens
 * each record's symddlhxxtj entries into a single list for a private LowerRecordAdapter. Every
 * BaseExpandableListAdapter method forwards to that adapter with unchanged arguments, so the
 * counts, ids and views are its own.
 */
package com.milerel.android.ui.lowerwarn.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.milerel.android.model.LowerRecordBean;
import com.milerel.android.model.LowerRecordChild;
import com.milerel.android.ui.agent.adapter.LowerRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The warning list: one group per office of every record, one child per agent, drawn by the
 * agent package's LowerRecordAdapter.
 */
public class LowerWarnAdapter extends BaseExpandableListAdapter {
    /**
     * Owned by this adapter and built with the same Context; it is never exposed, so setList is
     * the only way its data changes.
     */
    private final LowerRecordAdapter mRecordAdapter;

    public LowerWarnAdapter(Context context) {
        mRecordAdapter = new LowerRecordAdapter(context);
    }

    public void setList(List<LowerRecordBean> list) {
        // Entries keep record order: two records with 2 and 3 entries give a 5-entry list, with
        // the first two from the first record. An empty list passes an empty list on; a null
        // record list or a null symddlhxxtj throws NullPointerException.
        List<LowerRecordChild> offices = new ArrayList<>();
        for (LowerRecordBean bean : list) {
            offices.addAll(bean.symddlhxxtj);
        }
        mRecordAdapter.setList(offices);
    }

    @Override
    public int getGroupCount() {
        return mRecordAdapter.getGroupCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mRecordAdapter.getChildrenCount(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mRecordAdapter.getGroup(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mRecordAdapter.getChild(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return mRecordAdapter.getGroupId(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return mRecordAdapter.getChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return mRecordAdapter.hasStableIds();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return mRecordAdapter.getGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return mRecordAdapter.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return mRecordAdapter.isChildSelectable(groupPosition, childPosition);
    }
}
