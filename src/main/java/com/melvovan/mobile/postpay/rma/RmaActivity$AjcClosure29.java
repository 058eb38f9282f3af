/*
 * Lets the aspect run getShippingName's body, returning the name onCreate built from the first and
 * last name extras, or null when neither was given.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure29 extends AroundClosure {
    public RmaActivity$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaActivity.getShippingName_aroundBody28((RmaActivity) state[0], (JoinPoint) state[1]);
    }
}
