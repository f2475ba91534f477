/*
 * Around-closure whose run unpacks the activity and join point from its state array and calls
 * requestPermission_aroundBody0, returning null because the method is void.
 */
package com.milerel.android.ui.taskapprove;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AOP切面的注解 对应！！！  @Permission(value = Manifest.permission.CALL_PHONE)-start拨打电话
public class TaskApproveDetailActivity$AjcClosure1 extends AroundClosure {
    public TaskApproveDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        TaskApproveDetailActivity.requestPermission_aroundBody0((TaskApproveDetailActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
