/*
 * Static read and write helpers over SharedPreferences in two families: one takes a preferences
 * file name, the other always uses the app's default file. Both resolve the file through
 * getSharedPreferences(context, name), where a null or empty name also selects the default file
 * and any other name opens a private named file. Every write commits synchronously on the calling
 * thread and ignores commit's success flag. Only the named getters catch ClassCastException and
 * return defValue; the default getters and all writers let it through.
 */
package com.pelnemex.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * 存储工具
 */
public class PreferencesUtil {
    // ****************** 基于自带的SharedPreferences工具类 *******************
    // ****************** Shared Preference ****************** //

    public static boolean getBoolean(Context context, String sharedPreferencesName, String key, boolean defValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedPreferencesName);
        if (sharedPreferences != null) {
            try {
                // If the key holds another type, e.g. a String, the read throws
                // ClassCastException; it is printed and defValue is returned.
                defValue = sharedPreferences.getBoolean(key, defValue);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    public static float getFloat(Context context, String sharedPreferencesName, String key, float defValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedPreferencesName);
        if (sharedPreferences != null) {
            try {
                // Same type fallback as getBoolean; a key last written with putInt or putLong also
                // throws here.
                defValue = sharedPreferences.getFloat(key, defValue);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    public static int getInt(Context context, String sharedPreferencesName, String key, int defValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedPreferencesName);
        if (sharedPreferences != null) {
            try {
                // Same type fallback; a key written with putLong is a Long and fails here, giving
                // defValue.
                defValue = sharedPreferences.getInt(key, defValue);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    public static long getLong(Context context, String sharedPreferencesName, String key, long defValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedPreferencesName);
        if (sharedPreferences != null) {
            try {
                // Same type fallback; a key written with putInt fails here, giving defValue.
                defValue = sharedPreferences.getLong(key, defValue);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    public static String getString(Context context, String sharedPreferencesName, String key, String defValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedPreferencesName);
        if (sharedPreferences != null) {
            try {
                // Same type fallback; a stored null, or a missing key, returns the given defValue.
                defValue = sharedPreferences.getString(key, defValue);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return defValue;
    }

    /**
     * Each put opens its own Editor and commits at once, so n calls mean n synchronous writes.
     */
    public static void putBoolean(Context context, String sharedPreferencesName, String key, boolean value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedPreferencesName);
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static void putFloat(Context context, String sharedPreferencesName, String key, float value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedPreferencesName);
        sharedPreferences.edit().putFloat(key, value).commit();
    }

    public static void putInt(Context context, String sharedPreferencesName, String key, int value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedPreferencesName);
        sharedPreferences.edit().putInt(key, value).commit();
    }

    public static void putLong(Context context, String sharedPreferencesName, String key, long value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedPreferencesName);
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public static void putString(Context context, String sharedPreferencesName, String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedPreferencesName);
        sharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * Commits even when the key is absent, which leaves the stored values unchanged.
     */
    public static void remove(Context context, String sharedPreferencesName, String key) {
        getSharedPreferences(context, sharedPreferencesName).edit().remove(key).commit();
    }

    /**
     * A null or empty array returns before touching storage, null or empty keys are skipped, and
     * all removals go into one commit.
     */
    public static void removeKeys(Context context, String sharedPreferencesName, String[] keys) {
        if (keys == null || keys.length == 0) {
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedPreferencesName);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : keys) {
            if (!TextUtils.isEmpty(key)) {
                editor.remove(key);
            }
        }
        editor.commit();
    }


    // ****************** Default Shared Preference ****************** //

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // Unlike the named getBoolean, a mismatched stored type throws ClassCastException to the
        // caller here.
        return getSharedPreferences(context).getBoolean(key, defValue);
    }

    public static float getFloat(Context context, String key, float defValue) {
        return getSharedPreferences(context).getFloat(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSharedPreferences(context).getInt(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return getSharedPreferences(context).getLong(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        // No type guard: a non-String value under key throws ClassCastException.
        return getSharedPreferences(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static void putFloat(Context context, String key, float value) {
        getSharedPreferences(context).edit().putFloat(key, value).commit();
    }

    public static void putInt(Context context, String key, int value) {
        getSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static void putLong(Context context, String key, long value) {
        getSharedPreferences(context).edit().putLong(key, value).commit();
    }

    public static void putString(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static void remove(Context context, String key) {
        getSharedPreferences(context).edit().remove(key).commit();
    }

    /**
     * Same batching and skipping as the named removeKeys, applied to the default file.
     */
    public static void removeKeys(Context context, String[] keys) {
        if (keys == null || keys.length == 0) {
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : keys) {
            if (!TextUtils.isEmpty(key)) {
                editor.remove(key);
            }
        }
        editor.commit();
    }


    // ****************** 获取SharedPreferences ****************** //

    public static SharedPreferences getSharedPreferences(Context context) {
        // A null name makes the two-argument lookup return the default preferences.
        return getSharedPreferences(context, null);
    }

    public static SharedPreferences getSharedPreferences(Context context, String sharedPreferencesName) {
        // An empty name counts as absent, so "" and null both give the default file.
        if (TextUtils.isEmpty(sharedPreferencesName)) {
            return PreferenceManager.getDefaultSharedPreferences(context);
        }
        return context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
    }
}
