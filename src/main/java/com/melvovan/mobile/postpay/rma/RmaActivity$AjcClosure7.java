/*
 * Lets the aspect run goToInfo's body for the activity in the construction array, which moves the
 * pager to page 1 or page 2; returns null.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure7 extends AroundClosure {
    public RmaActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaActivity.goToInfo_aroundBody6((RmaActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
