/*
 * Around-advice closure for setMessage2. Its run casts state[0] to the fragment, state[1] to the
 * Spannable and state[2] to the join point, calls setMessage2_aroundBody32, and returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.text.Spannable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure33 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.setMessage2_aroundBody32((CustomDialogFragment2)state[0], (Spannable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
