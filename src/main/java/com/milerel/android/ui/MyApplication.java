/*
 * Keeps a static reference to the Application, set in onCreate, and fields that screens write and
 * read to pass selections and lists between each other. It also counts activity starts and stops
 * to post an AudioSwitchEvent when the app leaves the foreground.
 */
package com.milerel.android.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.milerel.android.model.LowerWarnDetailBean;
import com.milerel.android.model.LowerWarnSetBean;
import com.milerel.android.model.UserPermissionBean;
import com.milerel.android.ui.record.AudioSwitchEvent;
import com.milerel.android.util.UserPermissionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's Application: the Context of every preference call, and the state the screens hand on
 * to each other in memory.
 */
public class MyApplication extends Application {
    /**
     * Null until onCreate runs.
     */
    private static MyApplication instance;

    /**
     * Both positions start at 0 until a screen sets them.
     */
    private int checkParentPosition;
    private int checkChildPosition;
    /**
     * Null until setMonthList is called; the setter stores the list it is given, not a copy.
     */
    private List<LowerWarnDetailBean.LowerWarnDetailChild> monthList;
    /**
     * Created empty and has no setter; getWarnList returns this same list, so any change made
     * through it is seen by every later reader.
     */
    private List<LowerWarnSetBean.LowerwarnsetChild> warnList = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Started activities minus stopped ones; it reaches zero only when no screen of the
            // app is visible.
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                started++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The app goes to the background when its last visible screen stops: recordings stop.
                if (--started == 0 && !activity.isChangingConfigurations()) {
                    AudioSwitchEvent event = new AudioSwitchEvent(null);
                    event.isAppBackground = true;
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The permission list stored at login (read anew, so a list saved after start counts). */
    public List<UserPermissionBean> getPermissionList() {
        return UserPermissionUtil.getList();
    }

    public int getCheckParentPosition() {
        return checkParentPosition;
    }

    public void setCheckParentPosition(int checkParentPosition) {
        this.checkParentPosition = checkParentPosition;
    }

    public int getCheckChildPosition() {
        return checkChildPosition;
    }

    public void setCheckChildPosition(int checkChildPosition) {
        this.checkChildPosition = checkChildPosition;
    }

    public List<LowerWarnDetailBean.LowerWarnDetailChild> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<LowerWarnDetailBean.LowerWarnDetailChild> monthList) {
        this.monthList = monthList;
    }

    public List<LowerWarnSetBean.LowerwarnsetChild> getWarnList() {
        return warnList;
    }
}
