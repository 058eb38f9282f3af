/*
 * Lets the aspect run onCreateOptionsMenu's body for the activity and menu in the construction
 * array, boxing the boolean result so run can return it as an Object.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaActivity$AjcClosure3 extends AroundClosure {
    public RmaActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(RmaActivity.onCreateOptionsMenu_aroundBody2((RmaActivity) state[0], (Menu) state[1], (JoinPoint) state[2]));
    }
}
