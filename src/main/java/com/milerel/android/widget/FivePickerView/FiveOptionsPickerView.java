/*
 * Builds a bottom-anchored dialog in code: a bar with cancel and confirm, then five equal columns,
 * each a label over a NumberPicker. setNPicker turns each list into displayed strings and sets the
 * wheel range to 0..size-1, so a wheel's value is an index into its list. The wanted indexes live
 * in selectOptions, and applySelection pushes them into the wheels after every fill or change, so
 * they may be set before or after the lists. Confirm reads the five wheel values and hands them to
 * the builder's listener, if one is set, before dismissing.
 */
package com.milerel.android.widget.FivePickerView;

import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * A bottom dialog with five independent wheels, each under its label. "确定" reports the five
 * picked indexes to the OnFiveOptionsSelectListener and closes; "取消" only closes.
 */
public class FiveOptionsPickerView {
    private final FiveOptionsPickerBuilder builder;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[5];
    private final int[] selectOptions;

    FiveOptionsPickerView(FiveOptionsPickerBuilder builder) {
        this.builder = builder;
        // Copied so that setSelectOptions writes into this view's own array and not into the
        // builder's.
        this.selectOptions = builder.selectOptions.clone();
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView confirm = button("确定");
        // Each button gets half of the bar through the weights added below; END gravity pins the
        // confirm text to the right edge of its half.
        confirm.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FiveOptionsPickerView.this.builder.listener != null) {
                    // The values are indexes, since each wheel's range starts at 0 and shows the
                    // list text in place of numbers.
                    FiveOptionsPickerView.this.builder.listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(),
                            wheels[2].getValue(), wheels[3].getValue(), wheels[4].getValue(), v);
                }
                dialog.dismiss();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout columns = new LinearLayout(builder.context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 5; i++) {
            LinearLayout column = new LinearLayout(builder.context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            TextView label = new TextView(builder.context);
            // builder.labels needs at least five entries; entry i labels wheel i.
            label.setText(builder.labels[i]);
            label.setTextColor(Color.parseColor("#333333"));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
            column.addView(label);
            wheels[i] = new NumberPicker(builder.context);
            // Keeps the wheel's inner text field from taking focus, so the wheel can only be
            // scrolled and no keyboard opens.
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            column.addView(wheels[i]);
            columns.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(columns);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(String text) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#2A6FDB"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 12 dp in pixels; at density 2.0 this gives 24 px of padding on every side.
        int padding = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** Fills the five wheels, one list each, and keeps the selection set so far. */
    public <T> void setNPicker(List<T> options1, List<T> options2, List<T> options3, List<T> options4, List<T> options5) {
        List<?>[] lists = new List<?>[]{options1, options2, options3, options4, options5};
        for (int i = 0; i < 5; i++) {
            // Each item shows its String.valueOf text, so a null item shows as "null".
            String[] values = new String[lists[i].size()];
            for (int j = 0; j < values.length; j++) {
                values[j] = String.valueOf(lists[i].get(j));
            }
            // Old texts are cleared first, so that a longer new range never reads past the end of
            // a shorter old array while min and max change.
            wheels[i].setDisplayedValues(null);
            wheels[i].setMinValue(0);
            // An empty list gives a max of -1, which NumberPicker rejects, so each list needs at
            // least one item.
            wheels[i].setMaxValue(values.length - 1);
            wheels[i].setDisplayedValues(values);
        }
        // Reapplies the stored indexes now that the ranges exist; before the first fill, every
        // wheel spans only 0..0.
        applySelection();
    }

    /**
     * Stores the five wanted indexes and applies them at once; they are applied again after each
     * setNPicker call.
     */
    public void setSelectOptions(int option1, int option2, int option3, int option4, int option5) {
        selectOptions[0] = option1;
        selectOptions[1] = option2;
        selectOptions[2] = option3;
        selectOptions[3] = option4;
        selectOptions[4] = option5;
        applySelection();
    }

    private void applySelection() {
        for (int i = 0; i < 5; i++) {
            wheels[i].setValue(selectOptions[i]);
        }
    }

    public void show() {
        dialog.show();
    }
}
