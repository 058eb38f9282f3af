/*
 * Closure for the mSelectedProductPid setter: run forwards the activity, the new pid and the join
 * point from state; the body stores the pid and returns it.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProductActivity$AjcClosure31 extends AroundClosure {
    public SelectProductActivity$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectProductActivity.access$702_aroundBody30((SelectProductActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
