/*
 * Lets PermissionAspect proceed with requestPermission's body: run ignores its argument, casts
 * state[0] to the activity and state[1] to the join point, calls the body and returns null.
 */
package com.milerel.android.ui.record;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrokerRecordDetailActivity$AjcClosure1 extends AroundClosure {
    public BrokerRecordDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objectArray) {
        Object[] state = this.state;
        BrokerRecordDetailActivity.requestPermission_aroundBody0((BrokerRecordDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
