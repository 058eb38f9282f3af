/*
 * Around-advice closure for getRadioIndexSelected. Its run calls
 * getRadioIndexSelected_aroundBody58 with the fragment and join point, then boxes the int index
 * with Conversions.intObject, because run must return an Object.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment2$AjcClosure59 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(CustomDialogFragment2.getRadioIndexSelected_aroundBody58((CustomDialogFragment2)state[0], (JoinPoint)state[1]));
    }
}
