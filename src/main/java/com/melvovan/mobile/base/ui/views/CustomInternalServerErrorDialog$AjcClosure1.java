/*
 * Closure for the static CustomInternalServerErrorDialog.newInstance_aroundBody0, whose only
 * argument is the JoinPoint in slot 0. run returns whatever that method gives back.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomInternalServerErrorDialog$AjcClosure1 extends AroundClosure {
    public CustomInternalServerErrorDialog$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return CustomInternalServerErrorDialog.newInstance_aroundBody0((JoinPoint) state[0]);
    }
}
