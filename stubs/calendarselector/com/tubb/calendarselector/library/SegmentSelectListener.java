/*
 * Stand-in for CalendarSelector's SegmentSelectListener: told of a chosen segment; the intercept
 * methods may refuse a tap (return true); tapping the start day again calls selectedSameDay.
 */
package com.tubb.calendarselector.library;

public abstract class SegmentSelectListener {
    public abstract void onSegmentSelect(FullDay startDay, FullDay endDay);

    /** A first day is tapped; true keeps it from being selected. */
    public boolean onInterceptSelect(FullDay selectingDay) {
        return false;
    }

    /** A second day closes a segment; true keeps the segment from being selected. */
    public boolean onInterceptSelect(FullDay selectingStartDay, FullDay selectingEndDay) {
        return false;
    }

    /** The start day is tapped again; the selector has already cleared the selection. */
    public void selectedSameDay(FullDay sameDay) {
    }
}
