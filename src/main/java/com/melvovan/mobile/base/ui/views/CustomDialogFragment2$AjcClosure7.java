/*
 * Around-advice closure for getLayout. Its run calls getLayout_aroundBody6 with the fragment and
 * join point, then boxes the int result with Conversions.intObject, because run must return an
 * Object.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment2$AjcClosure7 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(CustomDialogFragment2.getLayout_aroundBody6((CustomDialogFragment2)state[0], (JoinPoint)state[1]));
    }
}
