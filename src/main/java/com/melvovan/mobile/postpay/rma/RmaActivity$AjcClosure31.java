/*
 * Lets the aspect run getShippingAddress's body, returning the newline-joined address onCreate
 * built from the extras, or null when no address line was given.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure31 extends AroundClosure {
    public RmaActivity$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaActivity.getShippingAddress_aroundBody30((RmaActivity) state[0], (JoinPoint) state[1]);
    }
}
