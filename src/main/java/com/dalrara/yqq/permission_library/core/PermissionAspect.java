/*
 * Guards AspectJ join points with runtime permission checks. aroundJointPoint proceeds at once
 * when the target Context already holds every permission. Otherwise it hands the request to
 * PermissionActivity with an IPermission whose callbacks either proceed later or, through
 * reflection, call a matching no-argument handler on the target.
 */
package com.dalrara.yqq.permission_library.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.dalrara.yqq.permission_library.annotation.Permission;
import com.dalrara.yqq.permission_library.annotation.PermissionCanceled;
import com.dalrara.yqq.permission_library.annotation.PermissionDenied;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Runs around a method annotated with {@link Permission}: the method proceeds when its permissions
 * are granted, else they are asked for; a refusal calls the target's {@link PermissionDenied}
 * method, or its {@link PermissionCanceled} method when the user may be asked again.
 */
public class PermissionAspect {
    /**
     * aspectOf returns this single instance, the way AspectJ looks up a singleton aspect.
     */
    private static final PermissionAspect INSTANCE = new PermissionAspect();

    public static PermissionAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundJointPoint(final ProceedingJoinPoint joinPoint, final Permission permission) throws Throwable {
        final Object target = joinPoint.getThis();
        // The intercepted method must run on a Context, such as an Activity; any other target
        // throws ClassCastException here.
        Context context = (Context) target;
        if (hasPermissions(context, permission.value())) {
            return joinPoint.proceed();
        }
        final int requestCode = permission.requestCode();
        PermissionActivity.request(context, permission.value(), requestCode, new IPermission() {
            @Override
            public void ganted() {
                try {
                    // Errors thrown by the delayed method come back wrapped in RuntimeException.
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    throw new RuntimeException(throwable);
                }
            }

            @Override
            public void denied() {
                invokeAnnotated(target, PermissionDenied.class, requestCode);
            }

            @Override
            public void cancled() {
                invokeAnnotated(target, PermissionCanceled.class, requestCode);
            }
        });
        // Returned before the user answers; the method body runs later from ganted, and its result
        // is dropped.
        return null;
    }

    /**
     * An empty permission list returns true, so the method proceeds with no request.
     */
    private static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Calls the target's no-argument method that carries the annotation with this request code. */
    private static void invokeAnnotated(Object target, Class<? extends Annotation> type, int requestCode) {
        // getDeclaredMethods looks only at the target's own class, so handlers declared in a
        // superclass are not found. The first no-argument method whose annotation's requestCode
        // matches is called; with no match nothing happens.
        for (Method method : target.getClass().getDeclaredMethods()) {
            Annotation annotation = method.getAnnotation(type);
            if (annotation == null || method.getParameterTypes().length != 0) {
                continue;
            }
            int code = annotation instanceof PermissionDenied
                    ? ((PermissionDenied) annotation).requestCode()
                    : ((PermissionCanceled) annotation).requestCode();
            if (code == requestCode) {
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }
}
