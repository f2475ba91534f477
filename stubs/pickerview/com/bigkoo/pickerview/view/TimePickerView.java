/*
 * Stand-in for Android-PickerView 4's TimePickerView: one wheel for each field that setType turned
 * on (year, month, day, hours, minutes, seconds), starting at now; 确定 reports the date.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final boolean centerLabel;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, boolean centerLabel) {
        super(context);
        this.listener = listener;
        this.type = type;
        this.centerLabel = centerLabel;
    }

    @Override
    void addWheels(LinearLayout row) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            NumberPicker wheel = wheel(row);
            int field = FIELDS[i];
            // Months count from 1 on the wheel; the other fields as Calendar counts them.
            int shift = field == Calendar.MONTH ? 1 : 0;
            wheel.setMinValue(field == Calendar.YEAR ? 1900 : calendar.getActualMinimum(field) + shift);
            // The day wheel always runs up to Calendar's largest day, 31, whatever month is shown,
            // unlike the library, whose day wheel follows the picked month; confirm trims an
            // overlong day instead.
            wheel.setMaxValue(field == Calendar.YEAR ? 2100 : calendar.getMaximum(field) + shift);
            wheel.setValue(calendar.get(field) + shift);
            if (!centerLabel) {
                final String label = LABELS[i];
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + label;
                    }
                });
            } else {
                // With centerLabel true the unit is a separate text view beside the wheel, while
                // the library draws it inside the wheel's centre row.
                TextView unit = new TextView(context);
                unit.setText(LABELS[i]);
                row.addView(unit);
            }
            wheels[i] = wheel;
        }
    }

    @Override
    void confirm(View v) {
        Calendar picked = (Calendar) calendar.clone();
        picked.set(Calendar.MILLISECOND, 0);
        // Year and month go first, so a day past the month's end can be cut to its last day.
        int day = picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                day = wheels[i].getValue();
            } else {
                picked.set(FIELDS[i], wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        listener.onTimeSelect(picked.getTime(), v);
    }
}
