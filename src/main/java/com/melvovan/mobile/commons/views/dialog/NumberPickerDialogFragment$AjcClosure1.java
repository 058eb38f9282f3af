/*
 * Lets around advice proceed into newInstance_aroundBody0: run ignores its own arguments, unboxes
 * state[0] to an int, passes the JoinPoint held in state[1] and returns the body's result.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NumberPickerDialogFragment$AjcClosure1 extends AroundClosure {
    public NumberPickerDialogFragment$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NumberPickerDialogFragment.newInstance_aroundBody0(Conversions.intValue(state[0]), (JoinPoint) state[1]);
    }
}
