/*
 * Feeds an ExpandableListView where each RecordShopBean is a group and the entries of its
 * agentDataList are that group's children. Group rows show officename, the two yesterday counts
 * and an arrow for the expanded state. Child rows show the agent's name, department and the same
 * two counts, plus a head image loaded through Glide into the row's CircleImageView. Both row
 * types cache their views in a holder kept as the row tag, and setList must be called before the
 * adapter is asked for rows, since every count and view reads mList directly.
 */
package com.milerel.android.ui.record.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milerel.android.R;
import com.milerel.android.model.RecordShopBean;
import com.milerel.android.util.ListUtil;
import com.milerel.android.widget.CircleImageView;

import java.util.List;

/**
 * 通话记录经纪人列表数据适配器
 */

public class RecordBrokerListAdapter extends BaseExpandableListAdapter {

    /**
     * Null until setList is called.
     */
    private List<RecordShopBean> mList;
    public Context mContext;

    public RecordBrokerListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the list without notifying, so a list swapped in while shown appears once the caller
     * triggers a refresh.
     */
    public void setList(List<RecordShopBean> list) {
        this.mList = list;
    }


    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose agent list ListUtil.isEmpty reports as empty has no children, so
        // getChildView is not asked for any.
        if (ListUtil.isEmpty(mList.get(groupPosition).agentDataList)) {
            return 0;
        } else {
            return mList.get(groupPosition).agentDataList.size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position itself, not the bean, as getChild does too; callers must look the
        // bean up in the list.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Views are looked up once per inflated row and kept in the tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout
                    .item_expand_group_record, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_groupName = convertView.findViewById(R.id.tv_groupName);
            groupViewHolder.tv_400Num = convertView.findViewById(R.id.tv_400num);
            groupViewHolder.tv_hideNum = convertView.findViewById(R.id.tv_hidenum);
            groupViewHolder.imageview = convertView.findViewById(R.id.imageview);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tv_groupName.setText(mList.get(groupPosition).officename);
        // Appending an empty string turns the count into text, so setText takes it as characters
        // and not as a string resource id.
        groupViewHolder.tv_400Num.setText(mList.get(groupPosition).yesterdayfoursum + "");
        groupViewHolder.tv_hideNum.setText(mList.get(groupPosition).yesterdayhidesum + "");
        // The arrow is set on every call, since a recycled row may still show the other arrow.
        if (isExpanded) {
            groupViewHolder.imageview.setImageResource(R.mipmap.arrow_down);
        } else {
            groupViewHolder.imageview.setImageResource(R.mipmap.arrow_right);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder chi;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout
                    .item_expand_child_record, parent, false);
            chi = new ChildViewHolder();
            chi.civ_head = convertView.findViewById(R.id.civ_head);
            chi.tv_name = convertView.findViewById(R.id.tv_name);
            chi.tv_group = convertView.findViewById(R.id.tv_group);
            chi.tv_400Num = convertView.findViewById(R.id.tv_400num);
            chi.tv_hideNum = convertView.findViewById(R.id.tv_hidenum);
            convertView.setTag(chi);
        } else {
            chi = (ChildViewHolder) convertView.getTag();

        }
        // Fetched fresh on each call; childPosition stays below the size getChildrenCount reported
        // for this group.
        RecordShopBean.AgentBean bean = mList.get(groupPosition).agentDataList.get(childPosition);
        chi.tv_name.setText(bean.agentname);
        chi.tv_group.setText(bean.deptname);
        chi.tv_400Num.setText(bean.yesterdayfoursum + "");
        chi.tv_hideNum.setText(bean.yesterdayhidesum + "");

        // The default head serves as both placeholder and error image, and the image is
        // center-cropped to fill the circle.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .centerCrop();

        // Null on a newly inflated holder, so its first bind has nothing to clear.
        if (chi.headTarget != null) {
            Glide.with(mContext).clear(chi.headTarget);
        }

        // An empty or null agenthead loads the default head resource instead, so both branches
        // leave a target in the holder for the next bind to clear.
        if (!TextUtils.isEmpty(bean.agenthead)) {
            // A SimpleTarget is not tied to the view, so the holder keeps it and the previous
            // request is cleared before the recycled row loads another agent's head.
            chi.headTarget = Glide.with(mContext)
                    .load(bean.agenthead)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The ready drawable is set by hand on the holder captured for this
                            // bind.
                            chi.civ_head.setImageDrawable(resource);
                        }
                    });
        } else {
            chi.headTarget = Glide.with(mContext)
                    .load(R.mipmap.default_head)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            chi.civ_head.setImageDrawable(resource);
                        }
                    });
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child clicks reach the list's child click listener.
        return true;
    }


    static class GroupViewHolder {
        TextView tv_groupName;
        TextView tv_400Num;
        TextView tv_hideNum;
        ImageView imageview;
    }

    static class ChildViewHolder {
        CircleImageView civ_head;
        TextView tv_name;
        TextView tv_group;
        TextView tv_400Num;
        TextView tv_hideNum;
        /**
         * Glide target of the head load started for this row; getChildView clears it before
         * binding the row again.
         */
        SimpleTarget<Drawable> headTarget;
    }
}
