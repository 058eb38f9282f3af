/*
 * Runs LoginUtil.returnToCallback_aroundBody18; slot 0 holds the flag boxed as an Object, so
 * Conversions.booleanValue unboxes it before the call, and slot 1 holds the join point.
 */
package com.melvovan.mobile.commons.utils.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginUtil$AjcClosure19 extends AroundClosure {
    public LoginUtil$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginUtil.returnToCallback_aroundBody18(Conversions.booleanValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
