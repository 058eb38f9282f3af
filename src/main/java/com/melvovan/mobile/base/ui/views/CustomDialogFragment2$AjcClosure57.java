/*
 * Around-advice closure for getEditTextString. Its run passes the fragment and join point from
 * state to getEditTextString_aroundBody56 and returns its result unchanged.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure57 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return CustomDialogFragment2.getEditTextString_aroundBody56((CustomDialogFragment2)state[0], (JoinPoint)state[1]);
    }
}
