/*
 * Closure for CustomDialogFragment._lambda$handleDialog$3_aroundBody20, which takes a
 * DialogInterface, an int unboxed from slot 2 and a KeyEvent. Its primitive boolean result is
 * boxed with Conversions.booleanObject, because run must return an Object.
 */
package com.melvovan.mobile.base.ui.views;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment$AjcClosure21 extends AroundClosure {
    public CustomDialogFragment$AjcClosure21(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.booleanObject(CustomDialogFragment._lambda$handleDialog$3_aroundBody20((CustomDialogFragment) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
