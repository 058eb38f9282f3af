/*
 * Around-advice closure for bindView. Its run casts state[0] to the fragment, state[1] to the View
 * and state[2] to the join point, calls bindView_aroundBody0, and returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure1 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.bindView_aroundBody0((CustomDialogFragment2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
