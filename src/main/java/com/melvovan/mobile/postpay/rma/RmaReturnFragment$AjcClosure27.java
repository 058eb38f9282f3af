/*
 * Lets around advice resume inflateRefundReshipItem with its three arguments, read from the stored
 * state array rather than from run's args.
 */
package com.melvovan.mobile.postpay.rma;

import com.melvovan.mobile.postpay.rma.models.ItemRefundReshipOption;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaReturnFragment$AjcClosure27 extends AroundClosure {
    public RmaReturnFragment$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Slot 3 holds a boxed int that Conversions.intValue unboxes, so the order fragment,
        // option, string, int, join point must match how the array was filled.
        RmaReturnFragment.inflateRefundReshipItem_aroundBody26((RmaReturnFragment) closureState[0], (ItemRefundReshipOption) closureState[1], (String) closureState[2], Conversions.intValue(closureState[3]), (JoinPoint) closureState[4]);
        return null;
    }
}
