/*
 * Lets the aspect run getFragItem's body, returning the fragment stored for the unboxed position;
 * this is null before that page is instantiated or for a position outside 0 to 3.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaActivity$RmaPagerAdapter$AjcClosure7 extends AroundClosure {
    public RmaActivity$RmaPagerAdapter$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaActivity.RmaPagerAdapter.getFragItem_aroundBody6((RmaActivity.RmaPagerAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
