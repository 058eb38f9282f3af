/*
 * Closure for CustomDialogFragment.handleBtn2_aroundBody8. Its state order matches the handleBtn1
 * closure: String, View, EditText, String, two boxed booleans and a boxed int in slots 1 to 7,
 * then the JoinPoint. run returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.view.View;
import android.widget.EditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment$AjcClosure9 extends AroundClosure {
    public CustomDialogFragment$AjcClosure9(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CustomDialogFragment.handleBtn2_aroundBody8((CustomDialogFragment) state[0], (String) state[1], (View) state[2], (EditText) state[3], (String) state[4], Conversions.booleanValue(state[5]), Conversions.booleanValue(state[6]), Conversions.intValue(state[7]), (JoinPoint) state[8]);
        return null;
    }
}
