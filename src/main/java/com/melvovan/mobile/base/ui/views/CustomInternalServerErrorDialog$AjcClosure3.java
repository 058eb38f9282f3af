/*
 * Closure for CustomInternalServerErrorDialog.onCreate_aroundBody2: slot 0 holds the dialog, slot
 * 1 the Bundle and slot 2 the JoinPoint. run passes them to that static method and returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomInternalServerErrorDialog$AjcClosure3 extends AroundClosure {
    public CustomInternalServerErrorDialog$AjcClosure3(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CustomInternalServerErrorDialog.onCreate_aroundBody2((CustomInternalServerErrorDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
