/*
 * Holds the settings for a five-column picker and passes itself to FiveOptionsPickerView, which
 * reads these package-private fields. Until set, the labels are five nulls, every selection is 0,
 * and the text size is 18.
 */
package com.milerel.android.widget.FivePickerView;

import android.content.Context;

/** Collects the picker's labels, first selection and text size, then builds it. */
public class FiveOptionsPickerBuilder {
    final Context context;
    final OnFiveOptionsSelectListener listener;
    String[] labels = new String[5];
    int[] selectOptions = new int[5];
    int contentTextSize = 18;

    public FiveOptionsPickerBuilder(Context context, OnFiveOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public FiveOptionsPickerBuilder setLabels(String label1, String label2, String label3, String label4, String label5) {
        // Each setter replaces the whole array, so all five values are given together.
        labels = new String[]{label1, label2, label3, label4, label5};
        return this;
    }

    public FiveOptionsPickerBuilder setSelectOptions(int option1, int option2, int option3, int option4, int option5) {
        selectOptions = new int[]{option1, option2, option3, option4, option5};
        return this;
    }

    public FiveOptionsPickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    public FiveOptionsPickerView build() {
        return new FiveOptionsPickerView(this);
    }
}
