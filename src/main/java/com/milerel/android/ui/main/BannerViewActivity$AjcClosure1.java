/*
 * Lets AspectJ around advice resume an intercepted call: run casts the stored activity, string and
 * join point from state, calls the static body and returns null.
 */
package com.milerel.android.ui.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BannerViewActivity$AjcClosure1 extends AroundClosure {
    public BannerViewActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BannerViewActivity.getPermissionsBody((BannerViewActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
