/*
 * Lets the aspect run getAnswers' body and returns its list, which is null when neither the
 * order-level nor the item-level issue type is set.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure25 extends AroundClosure {
    public RmaActivity$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaActivity.getAnswers_aroundBody24((RmaActivity) state[0], (JoinPoint) state[1]);
    }
}
