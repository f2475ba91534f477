/*
 * Lists per-shop statistics, one row per shop showing its name and a line of counts. The list is
 * owned by the adapter and changed only through add, which appends, and refactor, which replaces
 * it; both notify the list view. setType chooses which counts the data line shows.
 */
package com.milerel.android.ui.yewu.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.model.YewuManagerNewListBean;
import com.milerel.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class YeWuAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * Created empty in the constructor and never null, so getCount and getView need no null check.
     */
    private List<YewuManagerNewListBean.ListShopBean> mList;

    /**
     * 1 and 2 select the same set of counts, 3 selects the other set; any other value, including
     * the initial 0, leaves the data text unset.
     */
    private int type;

    public YeWuAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();

    }

    public void setType(int type){
        this.type = type;
    }

    @Override
    public int getCount() {

        // Equal to mList.size() in both cases.
        return mList.isEmpty() ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike the drop-down adapters, this returns the real shop bean for the position.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder)convertView.getTag();
        } else {
            // The context must be an Activity, or this cast throws ClassCastException.
            convertView = ((Activity)mContext).getLayoutInflater().inflate(R.layout.item_yewu_data, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        YewuManagerNewListBean.ListShopBean listShopBean = mList.get(position);

        holder.tv_shop.setText(listShopBean.officename);

        // The counts are joined in a fixed order, each followed by its one-character label and two
        // spaces, so counts 1, 2, 3, 4 and 5 begin the line as 1房  2客  3勘  4客带  5房带; the last
        // value goes through StringUtil.parseDouble before its label.
        if (type == 1 || type ==2){

            holder.tv_data.setText(
                    listShopBean.addavailabilitynumber + "房  "
                    + listShopBean.addtouristnumber + "客  "
                    + listShopBean.addrealservicenumber + "勘  "
                    + listShopBean.addtakealookinumber + "客带  "
                    + listShopBean.addtakealookinumberRealty + "房带  "
                    + StringUtil.parseDouble(listShopBean.agencysidesnumber) + "边"
            );

        } else if(type ==3){

            // 新盘
            holder.tv_data.setText(
                    listShopBean.newSpaperPreparation + "报  "
                    + listShopBean.newAccurateCustomer + "确  "
                    + listShopBean.newEncounterCnt + "带  "
                    +listShopBean.newSubscription + "认  "
                    +listShopBean.newDealCnt + "成"
            );
        }

        return convertView;
    }

    /**
     * Its fields are filled by the generated YeWuAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs.
     */
    static class ViewHolder {

        @BindView(R.id.tv_shop)
        TextView tv_shop;

        @BindView(R.id.tv_data)
        TextView tv_data;

        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends to the current rows; a null list adds nothing but the view is still notified.
     */
    public void add(List<YewuManagerNewListBean.ListShopBean> list) {
        if (list != null){
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }


    /**
     * Replaces all rows; a null list leaves the adapter empty.
     */
    public void refactor(List<YewuManagerNewListBean.ListShopBean> list) {
        mList.clear();
        if (list != null){
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }


}
