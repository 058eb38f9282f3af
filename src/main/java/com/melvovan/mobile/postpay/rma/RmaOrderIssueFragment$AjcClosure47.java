/*
 * Resumes showMessageField for around advice; the flag is held boxed in state[1], so
 * Conversions.booleanValue unboxes it before the static body is called.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaOrderIssueFragment$AjcClosure47 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure47(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaOrderIssueFragment.showMessageField_aroundBody46((RmaOrderIssueFragment) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        // Null is returned because the body returns nothing.
        return null;
    }
}
