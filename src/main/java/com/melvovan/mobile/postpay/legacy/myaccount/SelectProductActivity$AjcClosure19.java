/*
 * Closure for the mAlreadySelectedPids getter: run forwards the activity and join point from state
 * and returns the string array the body reads.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProductActivity$AjcClosure19 extends AroundClosure {
    public SelectProductActivity$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectProductActivity.access$300_aroundBody18((SelectProductActivity) state[0], (JoinPoint) state[1]);
    }
}
