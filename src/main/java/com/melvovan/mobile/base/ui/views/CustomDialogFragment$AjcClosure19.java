/*
 * Closure for CustomDialogFragment.onButtonClicked_aroundBody18. Slot 1 is a boxed int, slot 2 an
 * EditText, slot 3 a String, slots 4 and 5 boxed booleans, slot 6 a second boxed int and slot 7
 * the JoinPoint. run returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.widget.EditText;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment$AjcClosure19 extends AroundClosure {
    public CustomDialogFragment$AjcClosure19(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CustomDialogFragment.onButtonClicked_aroundBody18((CustomDialogFragment) state[0], Conversions.intValue(state[1]), (EditText) state[2], (String) state[3], Conversions.booleanValue(state[4]), Conversions.booleanValue(state[5]), Conversions.intValue(state[6]), (JoinPoint) state[7]);
        return null;
    }
}
