package com.milerel.android.widget.locktableview;

import android.content.Context;

/** The screen's size and density, which the screen sets before building a LockTableView, and dp/px conversion. */
public class DisplayUtil {
    /**
     * These are public statics that only outside code sets. Nothing in this class fills them.
     */
    public static float density;
    public static int densityDPI;
    public static int screenWidthPx;
    public static int screenhightPx;
    public static int screenWidthDip;
    public static int screenHightDip;

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The + 0.5 rounds positive values to the nearest whole number. For example, 50 px at
        // density 3.0 gives 16.67 + 0.5, which becomes 17 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
