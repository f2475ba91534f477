package com.pelnemex.baselib.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.UUID;

/**
 * Facts about the running app: its version name and an id made for this run.
 */
public class ApplicationUtil {
    private static String sUUID;

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty string, not null.
            return "";
        }
    }

    /** An id generated on the first call and kept from then on. */
    public static synchronized String getUUID() {
        // The id lives only in this static field, so a new process makes a new id.
        if (sUUID == null) {
            sUUID = UUID.randomUUID().toString();
        }
        return sUUID;
    }
}
