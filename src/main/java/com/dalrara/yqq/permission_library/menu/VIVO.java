/*
 * Produces the intent that opens a permission settings screen. When a fixed package has a launch
 * intent and the API level is below 23, it starts that activity itself and returns null. Otherwise
 * it returns a new-task intent for the system settings screen.
 */
package com.dalrara.yqq.permission_library.menu;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dalrara.yqq.permission_library.menu.base.IMenu;

public class VIVO implements IMenu {
    @Override
    public Intent getMenuIntent(Context context) {
        //机型判断后跳转
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage("com.iqoo.secure");
        if (intent != null) {
            // Callers must handle a null return, which means an activity was already started here;
            // from API 23 on, or with the package absent, control falls through to the settings
            // intent.
            if (Build.VERSION.SDK_INT < 23) {
                context.startActivity(intent);
                return null;
            }
        }
        // 不是默认权限管理页面的首页
        intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.SETTINGS");
        return intent;
    }
}
