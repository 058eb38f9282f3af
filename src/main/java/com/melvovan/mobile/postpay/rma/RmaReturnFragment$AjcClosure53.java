/*
 * Lets around advice resume access$000 and returns the body's result, taking the fragment and join
 * point from the stored state array.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$AjcClosure53 extends AroundClosure {
    public RmaReturnFragment$AjcClosure53(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        return RmaReturnFragment.access$000_aroundBody52((RmaReturnFragment) closureState[0], (JoinPoint) closureState[1]);
    }
}
