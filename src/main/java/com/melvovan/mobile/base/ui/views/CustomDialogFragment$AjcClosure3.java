/*
 * Closure for the static CustomDialogFragment.newInstance_aroundBody2, so state holds no target
 * object. Slots 0 to 9 are ten Strings, slot 10 is a boxed int, slots 11 and 12 are boxed booleans
 * and slot 13 is the JoinPoint. The result is returned as is.
 */
package com.melvovan.mobile.base.ui.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomDialogFragment$AjcClosure3 extends AroundClosure {
    public CustomDialogFragment$AjcClosure3(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return CustomDialogFragment.newInstance_aroundBody2((String) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], (String) state[8], (String) state[9], Conversions.intValue(state[10]), Conversions.booleanValue(state[11]), Conversions.booleanValue(state[12]), (JoinPoint) state[13]);
    }
}
