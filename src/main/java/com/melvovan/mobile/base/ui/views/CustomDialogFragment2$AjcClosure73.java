/*
 * Around-advice closure for the lambda created in initRadioGroup that takes a RadioGroup and an
 * int. Its run casts the group from state[1], unboxes the int in state[2] with
 * Conversions.intValue, and returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.widget.RadioGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment2$AjcClosure73 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2._lambda$initRadioGroup$1_aroundBody72((CustomDialogFragment2)state[0], (RadioGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
