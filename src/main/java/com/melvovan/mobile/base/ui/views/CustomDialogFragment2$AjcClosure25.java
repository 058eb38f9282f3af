/*
 * Around-advice closure for getVisibleButtonCount. Its run calls
 * getVisibleButtonCount_aroundBody24 with the fragment and join point from state, then boxes the
 * int result with Conversions.intObject, because run must return an Object.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment2$AjcClosure25 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(CustomDialogFragment2.getVisibleButtonCount_aroundBody24((CustomDialogFragment2)state[0], (JoinPoint)state[1]));
    }
}
