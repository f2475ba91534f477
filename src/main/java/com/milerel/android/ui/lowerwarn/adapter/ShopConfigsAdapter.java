/*
 * Feeds a list widget with shop configuration rows, each showing a shop name plus one week line
 * and one month line of five counts. getView reuses a row and its ViewHolder through the view tag,
 * fills the texts from the ShopConfig at that position, and wires the week and month blocks to
 * report clicks with the shop's officeid and position. The two listeners are set through their
 * setters and may be absent, in which case clicks do nothing. The list is kept by reference, so
 * changes to it show up after notifyDataSetChanged.
 */
package com.milerel.android.ui.lowerwarn.adapter;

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
import com.milerel.android.model.LowerRecordSelectBean;

import java.util.List;

public class ShopConfigsAdapter extends BaseAdapter {

    private Context mContext;
    private List<LowerRecordSelectBean.ShopConfig> mList;

    public ShopConfigsAdapter(Context context, List<LowerRecordSelectBean.ShopConfig> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {

        // Returns the same value as size() on an empty list. A null list would throw here.
        if (mList.isEmpty()) {
            return 0;
        }

        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;
        if (convertView != null) {
            view = convertView;

            holder = (ViewHolder) view.getTag();
        } else {
            // The context is cast to Activity to reach its inflater, so the adapter must be built
            // with an Activity or this throws ClassCastException. Passing parent with attachToRoot
            // false gives the row its layout params without adding it to the parent.
            view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_lowerset_shoplist, parent, false);

            holder = new ViewHolder(view);
            view.setTag(holder);

        }
        // Final so that the click listeners below can capture this row's officeid.
        final LowerRecordSelectBean.ShopConfig data = mList.get(position);
        holder.mTvShopname.setText(data.officename);

        // A null week or month clears the text, so a recycled row never shows another shop's
        // figures.
        LowerRecordSelectBean.WeekSetting week = data.week;
        if (week != null) {
            // For example, availabilitynumber 2, touristnumber 5, realservicenumber 1,
            // takealookinumber2 3 and takealookinumber 4 give "房 2  客 5  勘 1  客带 3  房带 4". Note
            // that takealookinumber2 goes under 客带 and takealookinumber under 房带.
            String weekSetting = "房 " + week.availabilitynumber
                    + "  客 " + week.touristnumber
                    + "  勘 " + week.realservicenumber
                    + "  客带 " + week.takealookinumber2
                    + "  房带 " + week.takealookinumber;
            holder.mTvByshopWeek.setText(weekSetting);
        } else {
            holder.mTvByshopWeek.setText("");
        }

        LowerRecordSelectBean.MonthSetting month = data.month;
        if (month != null) {
            String monthSetting = "房 " + month.availabilitynumber
                    + "  客 " + month.touristnumber
                    + "  勘 " + month.realservicenumber
                    + "  客带 " + month.takealookinumber2
                    + "  房带 " + month.takealookinumber;
            holder.mTvByshopMonth.setText(monthSetting);
        } else {
            holder.mTvByshopMonth.setText("");
        }
        // A new listener is set on every bind and replaces the one left on a recycled row, so a
        // click always reports the shop now shown.
        holder.mLlByshopWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, so a listener set after the
                // rows were drawn still takes effect.
                if (mOnWeekItemClickListener != null) {
                    mOnWeekItemClickListener.onItemClick(holder.mLlByshopWeek,data.officeid, position);
                }
            }
        });

        holder.mLlByshopMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMonthItemClickListener != null) {
                    mOnMonthItemClickListener.onItemClick(holder.mLlByshopMonth,data.officeid, position);
                }
            }
        });
        return view;
    }

    private OnWeekItemClickListener mOnWeekItemClickListener = null;

    private OnMonthItemClickListener mOnMonthItemClickListener = null;

    public void setOnWeekItemClickListener(OnWeekItemClickListener listener) {
        this.mOnWeekItemClickListener = listener;
    }


    public void setOnMonthItemClickListener(OnMonthItemClickListener listener) {
        this.mOnMonthItemClickListener = listener;
    }

    public interface OnWeekItemClickListener{
        void onItemClick(View view,String officeid, int position);
    }

    public interface OnMonthItemClickListener{
        void onItemClick(View view,String officeid, int position);
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated binding, and the holder is
     * kept in the row's tag for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tv_shopname)
        TextView mTvShopname;
        @BindView(R.id.tv_byshop_week)
        TextView mTvByshopWeek;
        @BindView(R.id.ll_byshop_week)
        LinearLayout mLlByshopWeek;
        @BindView(R.id.tv_byshop_month)
        TextView mTvByshopMonth;
        @BindView(R.id.ll_byshop_month)
        LinearLayout mLlByshopMonth;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
