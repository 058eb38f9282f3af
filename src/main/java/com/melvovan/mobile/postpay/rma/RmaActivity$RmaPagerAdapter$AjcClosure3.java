/*
 * Lets the aspect run instantiateItem's body with the adapter, the container ViewGroup and the
 * unboxed position. It returns the fragment the base adapter supplied, after the body has recorded
 * it in the matching field.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaActivity$RmaPagerAdapter$AjcClosure3 extends AroundClosure {
    public RmaActivity$RmaPagerAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaActivity.RmaPagerAdapter.instantiateItem_aroundBody2((RmaActivity.RmaPagerAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
