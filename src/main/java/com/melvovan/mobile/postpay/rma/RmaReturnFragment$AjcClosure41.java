/*
 * Lets around advice resume finish with its boolean flag, read from the stored state array rather
 * than from run's args.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaReturnFragment$AjcClosure41 extends AroundClosure {
    public RmaReturnFragment$AjcClosure41(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The flag sits boxed in slot 1 and Conversions.booleanValue unboxes it before the call.
        RmaReturnFragment.finish_aroundBody40((RmaReturnFragment) closureState[0], Conversions.booleanValue(closureState[1]), (JoinPoint) closureState[2]);
        return null;
    }
}
