/*
 * Closure for CustomDialogFragment._lambda$handleBtn1$2_aroundBody22. Unlike the handleBtn
 * closures, the View comes last, in slot 6, after the EditText, the String, two booleans and an
 * int. The JoinPoint sits in slot 7, and run returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.view.View;
import android.widget.EditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment$AjcClosure23 extends AroundClosure {
    public CustomDialogFragment$AjcClosure23(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CustomDialogFragment._lambda$handleBtn1$2_aroundBody22((CustomDialogFragment) state[0], (EditText) state[1], (String) state[2], Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]), Conversions.intValue(state[5]), (View) state[6], (JoinPoint) state[7]);
        return null;
    }
}
