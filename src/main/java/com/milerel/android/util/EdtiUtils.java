/*
 * Toggles how input views react to the user: an EditText becomes editable or not by switching
 * touch focusability and taking or dropping focus, and a TextView's clickability is set directly.
 */
package com.milerel.android.util;

import android.widget.EditText;
import android.widget.TextView;

public class EdtiUtils {
    public static void setEditTextEditable(EditText editext,
                                            boolean isTrue) {
        if (isTrue) {
            // Touch focusability is enabled first because requestFocus has no effect on a view
            // that cannot take focus.
            editext.setFocusableInTouchMode(true);
            editext.requestFocus();
        } else {
            editext.setFocusableInTouchMode(false);
            editext.clearFocus();
        }
    }

    /*
        *可点击
         */
    public static void setTextviewTextable(TextView textView,
                                            boolean isTrue) {
        if (isTrue) {
            textView.setClickable(true);
        } else {
            textView.setClickable(false);
        }
    }
}
