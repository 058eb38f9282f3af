/*
 * Lets the aspect run getOrderNumber's body, returning the order number onCreate read from the
 * launching Intent, or null if none was there.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure27 extends AroundClosure {
    public RmaActivity$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaActivity.getOrderNumber_aroundBody26((RmaActivity) state[0], (JoinPoint) state[1]);
    }
}
