/*
 * Fills a ListView of per-office summaries: each row shows the office name and one line of counts
 * whose format depends on the mode set through setType. Rows are inflated once and reused, with
 * the ButterKnife-bound holder kept in the view's tag. Data comes in through add, which appends,
 * or refactor, which replaces, and both redraw the list.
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
import com.milerel.android.model.YewuManagerBean;

import java.util.ArrayList;
import java.util.List;

public class YeWuNewHouseAdapter extends BaseAdapter {

    private Context mContext;
    private List<YewuManagerBean.GgmdBean> mList;
    /**
     * Selects the summary format in getView: 1 and 2 give the same five-count line, and 3 gives a
     * different five-count line. Any other value, including the default 0, leaves tv_data as it
     * was.
     */
    private int type;

    public YeWuNewHouseAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        // An empty list yields 0 either way, so the result always equals mList.size().
        return mList.isEmpty() ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //复用缓存
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // The cast requires the constructor's context to be an Activity; any other Context
            // throws ClassCastException on the first inflate.
            convertView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_yewu_data, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag is what lets the convertView branch above get it back
            // without binding again.
            convertView.setTag(holder);
        }

        //填充数据
        final YewuManagerBean.GgmdBean bean = mList.get(position);
        holder.tv_shop.setText(bean.officename);
        if (type == 1) {
            // With counts 3, 2, 1, 0 and 4 this shows "3房  2客  1勘  0带  4边"; each count is joined
            // to its label and then two spaces.
            holder.tv_data.setText(bean.oaddavailabilitynumber + "房  "
                    + bean.oaddtouristnumber + "客  "
                    + bean.oaddrealservicenumber + "勘  "
                    + bean.oaddtakealookinumber + "带  "
                    + bean.oagencysidesnumber + "边");
        } else if (type == 2) {
            holder.tv_data.setText(bean.oaddavailabilitynumber + "房  "
                    + bean.oaddtouristnumber + "客  "
                    + bean.oaddrealservicenumber + "勘  "
                    + bean.oaddtakealookinumber + "带  "
                    + bean.oagencysidesnumber + "边");
        } else if (type == 3) {
            holder.tv_data.setText(bean.oaddreportnumber + "报  "
                    + bean.oaddaccurateguestnumber + "确  "
                    + bean.oaddtakealookinumber + "带  "
                    + bean.oaddsubscribenumber + "认  "
                    + bean.oagencysidesnumber + "成");
        }

        return convertView;
    }

    //加载-跟新数据-在原有的数据基础上增加
    public void add(List<YewuManagerBean.GgmdBean> list) {
        // A null list appends nothing but still triggers a redraw.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void refactor(List<YewuManagerBean.GgmdBean> list) {
        // Clearing first makes this a full replacement, so the list ends up holding only the given
        // items, or none if list is null.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }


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
}
