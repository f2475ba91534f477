/*
 * Builds an expandable list in which each group is an office and its children are that office's
 * agents with three numeric figures. setList must be called before the list first asks for counts,
 * because getGroupCount reads mList with no null check. A group row shows the HTML-escaped office
 * name followed by its child count in red, plus an arrow that reflects expansion. A child row
 * shows the agent name, the three figures as HTML, an optional consecutive-months note and a head
 * image loaded with Glide. Both kinds of row reuse their views through holders stored in the view
 * tag.
 */
package com.milerel.android.ui.agent.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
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
import com.milerel.android.model.JjrBean;
import com.milerel.android.model.LowerRecordChild;
import com.milerel.android.util.ListUtil;
import com.milerel.android.widget.CircleImageView;

import java.util.List;

public class LowerRecordAdapter extends BaseExpandableListAdapter {

    /**
     * Group data: each entry carries an office name and an agent list, and the agent list may be
     * empty.
     */
    private List<LowerRecordChild> mList;
    public Context mContext;

    public LowerRecordAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy and sends no notification, so a caller
     * that changes the data must call notifyDataSetChanged.
     */
    public void setList(List<LowerRecordChild> list) {
        this.mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose agent list ListUtil.isEmpty accepts reports no children, so it expands to
        // nothing.
        if (ListUtil.isEmpty(mList.get(groupPosition).jjrlist)) {
            return 0;
        }
        return mList.get(groupPosition).jjrlist.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group and child objects are just the boxed positions; rows read their data from
        // mList, not from these.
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
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_group, parent, false);
            holder = new GroupViewHolder();
            holder.tv_groupName = convertView.findViewById(R.id.tv_groupName);
            holder.imageview = convertView.findViewById(R.id.imageview);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Html.fromHtml with a flags argument exists only from API 24 (N), so older versions use
        // the one-argument form; both branches build the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The office name is HTML-escaped so that characters such as < or & show as text and
            // are not parsed as tags, and String.valueOf turns a null name into "null". For
            // example, office A&B with 3 agents renders as A&B followed by a red (3).
            holder.tv_groupName.setText(Html.fromHtml(TextUtils.htmlEncode(String.valueOf(mList.get(groupPosition).officename))
                    + "  <font color='#F22424'>" + "(" + getChildrenCount(groupPosition) + ")" + "</font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.tv_groupName.setText(Html.fromHtml(TextUtils.htmlEncode(String.valueOf(mList.get(groupPosition).officename))
                    + "  <font color='#F22424'>" + "(" + getChildrenCount(groupPosition) + ")" + "</font>"));
        }
        if (isExpanded) {
            holder.imageview.setImageResource(R.mipmap.arrow_down);
        } else {
            holder.imageview.setImageResource(R.mipmap.arrow_right);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_child, parent, false);
            holder = new ChildViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_week = convertView.findViewById(R.id.tv_week);
            holder.tv_month = convertView.findViewById(R.id.tv_month);
            holder.tv_halfYear = convertView.findViewById(R.id.tv_halfYear);
            holder.civ_head = convertView.findViewById(R.id.civ_head);
            holder.tv_always = convertView.findViewById(R.id.tv_always);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The child position indexes the group's agent list directly, which getChildrenCount
        // sized.
        JjrBean data = mList.get(groupPosition).jjrlist.get(childPosition);
        holder.tv_name.setText(data.jjmc);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tv_week.setText(Html.fromHtml("每周低量化：<font color='#F22424'>" + TextUtils.htmlEncode(String.valueOf(data.zsl)) + "</font>", Html.FROM_HTML_MODE_LEGACY));
            holder.tv_month.setText(Html.fromHtml("每月低量化：<font color='#F22424'>" + TextUtils.htmlEncode(String.valueOf(data.ysl)) + "</font>", Html.FROM_HTML_MODE_LEGACY));
            holder.tv_halfYear.setText(Html.fromHtml("近半年总低量化次数：<font color='#F22424'>" + TextUtils.htmlEncode(String.valueOf(data.sysl)) + "</font>", Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.tv_week.setText(Html.fromHtml("每周低量化：<font color='#F22424'>" + TextUtils.htmlEncode(String.valueOf(data.zsl)) + "</font>"));
            holder.tv_month.setText(Html.fromHtml("每月低量化：<font color='#F22424'>" + TextUtils.htmlEncode(String.valueOf(data.ysl)) + "</font>"));
            holder.tv_halfYear.setText(Html.fromHtml("近半年总低量化次数：<font color='#F22424'>" + TextUtils.htmlEncode(String.valueOf(data.sysl)) + "</font>"));
        }
        // The note appears only for two or more consecutive months: sflx 3 shows it with 3, while
        // sflx 1 or 0 hides it.
        if (data.sflx > 1) {
            holder.tv_always.setVisibility(View.VISIBLE);
            holder.tv_always.setText("已连续" + data.sflx + "月低量化");
        } else {
            holder.tv_always.setVisibility(View.GONE);
        }
        // A recycled row may still have a load in flight for the agent it showed before; clearing
        // that target stops the old image from landing on this row.
        if (holder.headTarget != null) {
            Glide.with(mContext).clear(holder.headTarget);
        }
        // Resets to the default head at once so the previous agent's image does not show while the
        // new one loads.
        holder.civ_head.setImageResource(R.mipmap.default_head);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .centerCrop();
        // With no image address, the default head is also loaded through Glide, so both paths
        // share the same target handling and cross-fade.
        if (!TextUtils.isEmpty(data.jjtx)) {
            ChildViewHolder childViewHolder = holder;
            // The target is kept in the holder so that the next reuse of this row can clear it;
            // the callback writes into the holder captured just above.
            holder.headTarget = Glide.with(mContext).load(data.jjtx).apply(options).transition(DrawableTransitionOptions.withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            childViewHolder.civ_head.setImageDrawable(resource);
                        }
                    });
        } else {
            ChildViewHolder childViewHolder = holder;
            holder.headTarget = Glide.with(mContext).load(R.mipmap.default_head).apply(options).transition(DrawableTransitionOptions.withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            childViewHolder.civ_head.setImageDrawable(resource);
                        }
                    });
        }

        return convertView;
    }

    /**
     * Every agent row accepts selection, so child clicks reach the list's listener.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {
        TextView tv_groupName;
        ImageView imageview;
    }

    /**
     * headTarget is the Glide target of this row's latest head-image load and is null until the
     * first bind.
     */
    static class ChildViewHolder {
        TextView tv_name;
        TextView tv_week;
        TextView tv_month;
        TextView tv_halfYear;
        CircleImageView civ_head;
        TextView tv_always;
        SimpleTarget<Drawable> headTarget;
    }
}
