/*
 * Closure for CustomInternalServerErrorDialog._lambda$onViewCreated$2_aroundBody10: slot 0 holds
 * the dialog, slot 1 the View and slot 2 the JoinPoint. run passes them in that order and returns
 * null.
 */
package com.melvovan.mobile.base.ui.views;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomInternalServerErrorDialog$AjcClosure11 extends AroundClosure {
    public CustomInternalServerErrorDialog$AjcClosure11(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CustomInternalServerErrorDialog._lambda$onViewCreated$2_aroundBody10((CustomInternalServerErrorDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
