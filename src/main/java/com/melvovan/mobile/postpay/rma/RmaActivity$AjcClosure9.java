/*
 * Lets the aspect run goToType's body for the activity in the construction array, which moves the
 * pager back to page 0; returns null.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure9 extends AroundClosure {
    public RmaActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaActivity.goToType_aroundBody8((RmaActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
