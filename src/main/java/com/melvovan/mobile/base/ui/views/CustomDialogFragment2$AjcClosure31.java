/*
 * Around-advice closure for the Spannable setMessage overload, kept apart from the String one by
 * its body number. Its run passes the fragment, the Spannable and the join point from state to
 * setMessage_aroundBody30, then returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.text.Spannable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure31 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.setMessage_aroundBody30((CustomDialogFragment2)state[0], (Spannable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
