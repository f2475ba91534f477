/*
 * Shows a toast whose view is inflated from a custom layout, with the text set on its text view.
 * The toast sits at bottom center, 70 pixels above the edge, for the given Toast duration.
 */
package com.milerel.android.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.milerel.android.R;

public class MyToastUtils {
    public static void show(Context context, String text, int duration){
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout1, null);
        TextView toast_tv = view.findViewById(R.id.toast_tv);
        toast_tv.setText(text);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, 70);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }
}
