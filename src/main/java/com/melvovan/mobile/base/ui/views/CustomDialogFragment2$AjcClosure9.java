/*
 * Around-advice closure for onCreateDialog. Its run passes the fragment, the possibly null
 * saved-state Bundle in state[1] and the join point to onCreateDialog_aroundBody8, and returns the
 * resulting Dialog unchanged.
 */
package com.melvovan.mobile.base.ui.views;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure9 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return CustomDialogFragment2.onCreateDialog_aroundBody8((CustomDialogFragment2)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    }
}
