/*
 * Lets around advice resume hideReturnOptionSpinner: run ignores its args, reads the fragment and
 * join point from the stored state array, calls the body and returns null.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$AjcClosure23 extends AroundClosure {
    public RmaReturnFragment$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        RmaReturnFragment.hideReturnOptionSpinner_aroundBody22((RmaReturnFragment) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
