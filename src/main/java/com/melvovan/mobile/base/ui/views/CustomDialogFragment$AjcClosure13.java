/*
 * Closure for CustomDialogFragment.handleBtn1_aroundBody12. Here slot 2 is the View and slot 3 the
 * EditText, the reverse of the handleBtn3 closure, so a state array built in the other order fails
 * its casts with ClassCastException. run returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.view.View;
import android.widget.EditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment$AjcClosure13 extends AroundClosure {
    public CustomDialogFragment$AjcClosure13(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CustomDialogFragment.handleBtn1_aroundBody12((CustomDialogFragment) state[0], (String) state[1], (View) state[2], (EditText) state[3], (String) state[4], Conversions.booleanValue(state[5]), Conversions.booleanValue(state[6]), Conversions.intValue(state[7]), (JoinPoint) state[8]);
        return null;
    }
}
