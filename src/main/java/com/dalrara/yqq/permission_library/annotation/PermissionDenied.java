/*
 * Runtime-kept method marker for a denied request, matched by request code; its default equals the
 * one in Permission and PermissionCanceled.
 */
package com.dalrara.yqq.permission_library.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionDenied {

    /**
     * 请求码
     */
    int requestCode() default 180099476;
}
