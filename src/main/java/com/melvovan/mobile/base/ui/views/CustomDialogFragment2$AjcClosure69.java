/*
 * Around-advice closure for the View-taking lambda created in setButton1. Its run casts state[0]
 * to the fragment, state[1] to the View and state[2] to the join point, then returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure69 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2._lambda$setButton1$3_aroundBody68((CustomDialogFragment2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
