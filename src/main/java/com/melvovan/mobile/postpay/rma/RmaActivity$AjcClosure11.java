/*
 * Lets the aspect run goToReturn's body for the activity held in the construction array, along
 * with its join point; returns null because the method is void.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure11 extends AroundClosure {
    public RmaActivity$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaActivity.goToReturn_aroundBody10((RmaActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
