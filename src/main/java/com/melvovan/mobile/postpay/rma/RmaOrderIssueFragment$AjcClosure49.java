/*
 * Resumes showProductField under around advice; state[1] holds the boxed flag, which
 * Conversions.booleanValue turns back into a primitive boolean for the body.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaOrderIssueFragment$AjcClosure49 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure49(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaOrderIssueFragment.showProductField_aroundBody48((RmaOrderIssueFragment) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        // The body returns nothing, so run returns null.
        return null;
    }
}
