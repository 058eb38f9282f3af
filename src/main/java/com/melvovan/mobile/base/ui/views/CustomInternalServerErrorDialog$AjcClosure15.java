/*
 * Closure for CustomInternalServerErrorDialog._lambda$onCreateView$0_aroundBody14. It takes the
 * dialog, a DialogInterface, an int unboxed from slot 2 and a KeyEvent. The boolean result is
 * boxed with Conversions.booleanObject so that run can return it as an Object.
 */
package com.melvovan.mobile.base.ui.views;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomInternalServerErrorDialog$AjcClosure15 extends AroundClosure {
    public CustomInternalServerErrorDialog$AjcClosure15(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.booleanObject(CustomInternalServerErrorDialog._lambda$onCreateView$0_aroundBody14((CustomInternalServerErrorDialog) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
