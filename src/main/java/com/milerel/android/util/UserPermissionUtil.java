/*
 * Persists the user's permission list as one JSON string in shared preferences and reads it back,
 * while isAllow checks a single permission against the list the application object holds. saveList
 * and getList mirror each other over the same key and Gson type, so the stored form must stay a
 * JSON array of UserPermissionBean.
 */
package com.milerel.android.util;

import android.text.TextUtils;

import com.milerel.android.model.PermissionCode;
import com.milerel.android.model.UserPermissionBean;
import com.milerel.android.ui.MyApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnemex.baselib.util.PreferencesUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户权限存储 转换
 */
public class UserPermissionUtil {
    public static final String LIST_USERPERMISSION = "list_userpermission";


    public static void saveList(List<UserPermissionBean> userPermissionBeanList) {
        // An empty or missing list is not written, so whatever was stored before stays in place.
        if (ListUtil.isEmpty(userPermissionBeanList))
            return;
        Gson gson = new Gson();
        String listJson = gson.toJson(userPermissionBeanList);
        PreferencesUtil.putString(MyApplication.getInstance(), LIST_USERPERMISSION, listJson);
    }

    public static List<UserPermissionBean> getList() {
        List<UserPermissionBean> userPermissionBeanList = new ArrayList<>();
        String listJson = PreferencesUtil.getString(MyApplication.getInstance(), LIST_USERPERMISSION, "");
        // Nothing saved yet yields a new empty list rather than null.
        if (TextUtils.isEmpty(listJson))
            return userPermissionBeanList;
        Type type = new TypeToken<List<UserPermissionBean>>() {
        }.getType();
        Gson gson = new Gson();
        userPermissionBeanList = gson.fromJson(listJson, type);
        return userPermissionBeanList;
    }

    /**
     * 判断当前权限是否存在
     */
    public static boolean isAllow(PermissionCode permissionCode) {
        // Reads the list through the application, which gives the one saveList stored last.
        List<UserPermissionBean> dataList = MyApplication.getInstance().getPermissionList();
        if (ListUtil.isEmpty(dataList))
            return false;
        for (UserPermissionBean bean : dataList) {
            // The first entry whose code matches decides the answer, even if later duplicates
            // differ. An absent code or an empty list means denied. permissionCode must not be
            // null.
            if (permissionCode.getCode().equals(bean.code))
                return bean.isGranted;
        }
        return false;
    }
}
