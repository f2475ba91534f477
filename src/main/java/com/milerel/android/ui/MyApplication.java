package com.milerel.android.ui;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.milerel.android.model.LowerWarnDetailBean;
import com.milerel.android.model.LowerWarnSetBean;
import com.milerel.android.model.UserPermissionBean;
import com.milerel.android.util.UserPermissionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: the Context of every preference call, and the state the screens hand on
 * to each other in memory.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    private int checkParentPosition;
    private int checkChildPosition;
    private List<LowerWarnDetailBean.LowerWarnDetailChild> monthList;
    private List<LowerWarnSetBean.LowerwarnsetChild> warnList = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OkGo.init(this);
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
