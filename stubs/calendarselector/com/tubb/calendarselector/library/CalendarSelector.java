/*
 * Stand-in for CalendarSelector (com.tubb.calendarselector.library): keeps the selection over a
 * list of months. In segment mode a first tap selects a start day, a second one the segment between
 * the two days (in either order), a tap on the start day again clears it, and a tap after a
 * complete segment starts a new one. Each tapped day other than that start day is first offered to
 * onInterceptSelect(day). bind() hooks a MonthView into the selection.
 */
package com.tubb.calendarselector.library;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CalendarSelector implements Parcelable {
    public static final int SEGMENT = 1;

    private final List<SCMonth> months;
    private final int mode;
    private FullDay startDay;
    private FullDay endDay;
    private SegmentSelectListener segmentSelectListener;

    public CalendarSelector(List<SCMonth> months, int mode) {
        this.months = months;
        this.mode = mode;
    }

    public void setSegmentSelectListener(SegmentSelectListener listener) {
        segmentSelectListener = listener;
    }

    /** Lets the month view at this position select days; a change redraws every month in the container. */
    public void bind(final ViewGroup container, MonthView monthView, int position) {
        monthView.setSelector(this, container);
    }

    FullDay getStartDay() {
        return startDay;
    }

    FullDay getEndDay() {
        return endDay;
    }

    boolean isSelected(FullDay day) {
        if (startDay == null) {
            return false;
        }
        if (endDay == null) {
            return startDay.equals(day);
        }
        return day.compareTo(startDay) >= 0 && day.compareTo(endDay) <= 0;
    }

    void select(FullDay day, ViewGroup container) {
        boolean closing = mode == SEGMENT && startDay != null && endDay == null;
        if (closing && startDay.equals(day)) {
            startDay = null;
            if (segmentSelectListener != null) {
                segmentSelectListener.selectedSameDay(day);
            }
        } else if (segmentSelectListener != null && segmentSelectListener.onInterceptSelect(day)) {
            return;
        } else if (closing) {
            FullDay begin = startDay.compareTo(day) < 0 ? startDay : day;
            FullDay end = startDay.compareTo(day) < 0 ? day : startDay;
            if (segmentSelectListener != null && segmentSelectListener.onInterceptSelect(begin, end)) {
                return;
            }
            startDay = begin;
            endDay = end;
            if (segmentSelectListener != null) {
                segmentSelectListener.onSegmentSelect(begin, end);
            }
        } else {
            startDay = day;
            endDay = null;
        }
        redraw(container);
    }

    private static void redraw(View view) {
        view.invalidate();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                redraw(group.getChildAt(i));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(months.size());
        for (SCMonth month : months) {
            dest.writeInt(month.getYear());
            dest.writeInt(month.getMonth());
            dest.writeInt(month.getFirstDayOfWeek());
        }
        dest.writeInt(mode);
        dest.writeParcelable(startDay, flags);
        dest.writeParcelable(endDay, flags);
    }

    public static final Creator<CalendarSelector> CREATOR = new Creator<CalendarSelector>() {
        @Override
        public CalendarSelector createFromParcel(Parcel in) {
            int size = in.readInt();
            List<SCMonth> months = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                months.add(new SCMonth(in.readInt(), in.readInt(), in.readInt()));
            }
            CalendarSelector selector = new CalendarSelector(months, in.readInt());
            selector.startDay = in.readParcelable(FullDay.class.getClassLoader());
            selector.endDay = in.readParcelable(FullDay.class.getClassLoader());
            return selector;
        }

        @Override
        public CalendarSelector[] newArray(int size) {
            return new CalendarSelector[size];
        }
    };
}
