/*
 * Around-advice closure for setRadioButton1. Its run casts state[0] to the fragment, state[1] to
 * the String and state[2] to the join point, calls setRadioButton1_aroundBody46, and returns null.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure47 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.setRadioButton1_aroundBody46((CustomDialogFragment2)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
