/*
 * Lets the aspect run onKeyDown's body. The key code is unboxed from the array, and the boolean
 * that says whether the key was handled is boxed so run can return it.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaActivity$AjcClosure5 extends AroundClosure {
    public RmaActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(RmaActivity.onKeyDown_aroundBody4((RmaActivity) state[0], Conversions.intValue(state[1]), (KeyEvent) state[2], (JoinPoint) state[3]));
    }
}
