/*
 * Around-advice closure for isCheckBoxChecked. Its run calls isCheckBoxChecked_aroundBody60 with
 * the fragment and join point, then boxes the boolean result with Conversions.booleanObject,
 * because run must return an Object.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment2$AjcClosure61 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(CustomDialogFragment2.isCheckBoxChecked_aroundBody60((CustomDialogFragment2)state[0], (JoinPoint)state[1]));
    }
}
