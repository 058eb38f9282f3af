/*
 * Closure for the mAdapter getter: run passes the activity and join point from state to the body
 * and returns the adapter it reads.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProductActivity$AjcClosure13 extends AroundClosure {
    public SelectProductActivity$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectProductActivity.access$100_aroundBody12((SelectProductActivity) state[0], (JoinPoint) state[1]);
    }
}
