/*
 * Callback contract with one method for each outcome of a permission request.
 */
package com.dalrara.yqq.permission_library.core;

public interface IPermission {
    /**
     * 同意
     */
    void ganted();

    /**
     * 拒绝
     */
    void denied();

    /**
     * 在系统设置页面，弹出权限申请，用户取消了。
     */
    void cancled();

}
