package com.pelnemex.baselib.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, so the app can close them all at once.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    /**
     * Duplicates are kept, and finishActivity removes only the first match.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivity(Activity activity) {
        activities.remove(activity);
        // an activity being destroyed (a rotation, say) is only forgotten, not finished
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    public void AppExit() {
        // Iterates a copy because finishActivity removes from activities; looping over the live
        // list would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            finishActivity(activity);
        }
    }
}
