/*
 * Runtime-kept method annotation giving the permission names to request and a request code, whose
 * default matches the canceled and denied annotations.
 */
package com.dalrara.yqq.permission_library.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Permission {
    /**
     * 要申请的权限组
     */
    String[] value();

    /**
     * 请求码
     */
    int requestCode() default 180099476;
}
