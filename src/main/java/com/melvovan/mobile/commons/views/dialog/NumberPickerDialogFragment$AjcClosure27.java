/*
 * Lets around advice proceed into _lambda$onViewCreated$0_aroundBody26: run ignores its arguments,
 * unboxes state[0] to an int, passes the JoinPoint in state[1] and returns the body's result.
 */
package com.melvovan.mobile.commons.views.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NumberPickerDialogFragment$AjcClosure27 extends AroundClosure {
    public NumberPickerDialogFragment$AjcClosure27(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NumberPickerDialogFragment._lambda$onViewCreated$0_aroundBody26(Conversions.intValue(state[0]), (JoinPoint) state[1]);
    }
}
