/*
 * Reports whether external storage is mounted by comparing its state to MEDIA_MOUNTED; a read-only
 * mount reports false.
 */
package com.pelnemex.baselib.util;

import android.os.Environment;

public class SDcardUtil {

    public static boolean isHasSdcard() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

}
