/*
 * Closure for CustomInternalServerErrorDialog._lambda$onViewCreated$1_aroundBody12. The dialog,
 * the View and the JoinPoint are read from state slots 0, 1 and 2; run makes the call and then
 * returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomInternalServerErrorDialog$AjcClosure13 extends AroundClosure {
    public CustomInternalServerErrorDialog$AjcClosure13(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CustomInternalServerErrorDialog._lambda$onViewCreated$1_aroundBody12((CustomInternalServerErrorDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
