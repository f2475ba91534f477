/*
 * Binds a list of SCMonth objects to a RecyclerView, one item per month, each showing a year-month
 * title and a MonthView. On every bind the holder's MonthView gets the month data and is
 * registered with the shared CalendarSelector together with the RecyclerView and the adapter
 * position.
 */
package com.milerel.android.ui.yewu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milerel.android.R;
import com.tubb.calendarselector.library.CalendarSelector;
import com.tubb.calendarselector.library.MonthView;
import com.tubb.calendarselector.library.SCMonth;

import java.util.List;

public class CalendarAdpater extends RecyclerView.Adapter<CalendarAdpater.CalendarViewHolder> {
    /**
     * The list passed to the constructor is stored by reference, so changes the caller makes to it
     * are seen by this adapter after a notify call.
     */
    private List<SCMonth> mMonths;
    private CalendarSelector mSelector;
    private RecyclerView mRvCalendar;

    public CalendarAdpater(List<SCMonth> months, CalendarSelector selector ,RecyclerView rvCalendar) {
        mMonths = months;
        mSelector = selector;
        mRvCalendar = rvCalendar;
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CalendarViewHolder(LayoutInflater.from(parent.getContext()).inflate
                (R.layout.item_calendar, parent, false));
    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, int position) {
        SCMonth monthData = mMonths.get(position);
        // Year and month are joined with a hyphen and no zero padding, so month 3 shows as 3, not
        // 03.
        holder.tvMonthTitle.setText(String.format("%d-%d", monthData.getYear(), monthData
                .getMonth()));

        holder.monthView.setSCMonth(monthData);
        // Holders are recycled, so the selector is told again on each bind which position this
        // MonthView now shows.
        mSelector.bind(mRvCalendar,holder.monthView, position);
    }

    @Override
    public int getItemCount() {
        return mMonths.size();
    }

    /**
     * Looks up the title and month views once per inflated item so binding does not repeat
     * findViewById.
     */
    class CalendarViewHolder extends RecyclerView.ViewHolder {
        TextView tvMonthTitle;
        MonthView monthView;

        public CalendarViewHolder(View itemView) {
            super(itemView);
            tvMonthTitle = itemView.findViewById(R.id.tvMonthTitle);
            monthView = itemView.findViewById(R.id.ssMv);
        }
    }
}
