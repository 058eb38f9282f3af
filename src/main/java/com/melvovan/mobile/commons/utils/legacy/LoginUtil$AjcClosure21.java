/*
 * Holds only a join point in slot 0 and runs LoginUtil.fetchServiceConfiguration_aroundBody20,
 * reading the inherited state array directly.
 */
package com.melvovan.mobile.commons.utils.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure21 extends AroundClosure {
    public LoginUtil$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        LoginUtil.fetchServiceConfiguration_aroundBody20((JoinPoint) state[0]);
        return null;
    }
}
