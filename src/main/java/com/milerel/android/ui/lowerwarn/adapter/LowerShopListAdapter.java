/*
 * Lists shops with their weekly and monthly figures. The context given to the constructor is used
 * both to inflate rows and to start LowerWarn2Activity. Each row shows office_name, five counts
 * for the week and five for the month, each count followed by its own label, and a completion rate
 * for each period. Tapping a row opens LowerWarn2Activity with the shop's officeid and officename
 * extras. add appends shops and refactor replaces them, and both redraw the whole list.
 */
package com.milerel.android.ui.lowerwarn.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerel.android.R;
import com.milerel.android.model.LowerShopListBean;
import com.milerel.android.ui.lowerwarn.LowerWarn2Activity;

import java.util.ArrayList;
import java.util.List;

public class LowerShopListAdapter extends RecyclerView.Adapter<LowerShopListAdapter.ViewHolder> {

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private List<LowerShopListBean> mList = new ArrayList<>();

    private Context mContext;

    public LowerShopListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_lower_shoplist, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final LowerShopListBean data = mList.get(position);

        holder.mTvShopname.setText(data.office_name);
        LowerShopListBean.WeekSetting weekSetting = data.week;
        // A null week setting clears the week texts, so a recycled row shows no other shop's
        // numbers.
        if (weekSetting != null) {
            // The counts are joined in a fixed order, with takealookinumber2 placed before
            // takealookinumber; for example 3, 5, 1, 2, 4 gives "3房 5客 1勘 2客带 4房带".
            String str = weekSetting.availabilitynumber + "房 " +
                    weekSetting.touristnumber + "客 " +
                    weekSetting.realservicenumber + "勘 " +
                    weekSetting.takealookinumber2 + "客带 " +
                    weekSetting.takealookinumber + "房带";
            holder.mWarndataWeek.setText(str);
            // successRate is added as it stands, with no formatting.
            holder.mDoneWeek.setText("本周完成率" + weekSetting.successRate);

        } else {
            holder.mWarndataWeek.setText("");
            holder.mDoneWeek.setText("");
        }
        // Same as the week block above; a null month setting clears the month texts.
        LowerShopListBean.MonthSetting monthSetting = data.month;
        if (monthSetting != null) {
            // Same order and labels as the week text, so both lines read alike.
            String str = monthSetting.availabilitynumber + "房 " +
                    monthSetting.touristnumber + "客 " +
                    monthSetting.realservicenumber + "勘 " +
                    monthSetting.takealookinumber2 + "客带 " +
                    monthSetting.takealookinumber + "房带";
            holder.mWarndataMonth.setText(str);
            holder.mDoneMonth.setText("本月完成率" + monthSetting.successRate);
        } else {
            holder.mWarndataMonth.setText("");
            holder.mDoneMonth.setText("");
        }

        holder.mLlLowerShoplist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from the constructor's context, with the shop id and
                // name taken from this row's data.
                Intent intent = new Intent(mContext, LowerWarn2Activity.class);
                intent.putExtra("officeid", data.office_id);
                intent.putExtra("officename", data.office_name);
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // mList is created empty and changed only through addAll or clear, so it is never null
        // here.
        return mList.size();
    }

    /**
     * Appends to the current shops, for example 10 shops plus a page of 10 gives 20 rows.
     */
    public void add(List<LowerShopListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces all shops; passing an empty list clears the rows.
     */
    public void refactor(List<LowerShopListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, String agent_id, int position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shopname)
        TextView mTvShopname;
        @BindView(R.id.warndata_week)
        TextView mWarndataWeek;
        @BindView(R.id.done_week)
        TextView mDoneWeek;
        @BindView(R.id.warndata_month)
        TextView mWarndataMonth;
        @BindView(R.id.done_month)
        TextView mDoneMonth;
        @BindView(R.id.ll_lower_shoplist)
        LinearLayout mLlLowerShoplist;


        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view as soon as the holder is created.
            ButterKnife.bind(this, view);
        }
    }

}
