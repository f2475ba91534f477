package com.milerel.android.widget.FivePickerView;

import android.view.View;

/** Told the five picked indexes when the picker's confirm button is tapped. */
public interface OnFiveOptionsSelectListener {
    /**
     * The indexes are positions in the five lists given to setNPicker. v is the confirm button.
     */
    void onOptionsSelect(int options1, int options2, int options3, int options4, int options5, View v);
}
