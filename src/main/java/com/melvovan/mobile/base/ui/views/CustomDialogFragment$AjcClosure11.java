/*
 * Closure for CustomDialogFragment.handleBtn3_aroundBody10, which takes eight values plus the
 * JoinPoint. Slots 1 to 4 are String, EditText, View and String; slots 5 and 6 are unboxed
 * booleans and slot 7 an unboxed int. run returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.view.View;
import android.widget.EditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment$AjcClosure11 extends AroundClosure {
    public CustomDialogFragment$AjcClosure11(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CustomDialogFragment.handleBtn3_aroundBody10((CustomDialogFragment) state[0], (String) state[1], (EditText) state[2], (View) state[3], (String) state[4], Conversions.booleanValue(state[5]), Conversions.booleanValue(state[6]), Conversions.intValue(state[7]), (JoinPoint) state[8]);
        return null;
    }
}
