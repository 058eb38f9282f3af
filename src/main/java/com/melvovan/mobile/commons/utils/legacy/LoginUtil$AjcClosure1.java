/*
 * Holds only a join point in slot 0 and, unlike the void closures, returns the result of
 * LoginUtil.getCurrentActivity_aroundBody0.
 */
package com.melvovan.mobile.commons.utils.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure1 extends AroundClosure {
    public LoginUtil$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return LoginUtil.getCurrentActivity_aroundBody0((JoinPoint) state[0]);
    }
}
