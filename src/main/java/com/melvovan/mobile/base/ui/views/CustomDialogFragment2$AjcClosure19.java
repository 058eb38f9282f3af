/*
 * Around-advice closure for checkRadioButton1. Its run casts state[0] to the fragment, state[1] to
 * the RadioButton and state[2] to the join point, calls checkRadioButton1_aroundBody18, and
 * returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.widget.RadioButton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure19 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.checkRadioButton1_aroundBody18((CustomDialogFragment2)state[0], (RadioButton)state[1], (JoinPoint)state[2]);
        return null;
    }
}
