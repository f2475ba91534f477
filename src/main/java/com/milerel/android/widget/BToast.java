package com.milerel.android.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast: one at a time, a new text replaces the one showing.
 */
public class BToast {
    private static Toast sToast;

    public static void showText(Context context, String text) {
        showText(context, text, Toast.LENGTH_SHORT);
    }

    public static void showText(Context context, String text, int duration) {
        if (sToast != null) {
            // Cancels the toast on screen so a new text replaces it instead of queuing behind it.
            sToast.cancel();
        }
        // Uses the application context, so the static toast holds no activity.
        sToast = Toast.makeText(context.getApplicationContext(), text, duration);
        sToast.show();
    }
}
