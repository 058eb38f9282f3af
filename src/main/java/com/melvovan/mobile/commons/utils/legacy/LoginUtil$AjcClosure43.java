/*
 * Holds only a join point in slot 0 and runs LoginUtil.removeLoginCredentials_aroundBody42,
 * returning null.
 */
package com.melvovan.mobile.commons.utils.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure43 extends AroundClosure {
    public LoginUtil$AjcClosure43(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        LoginUtil.removeLoginCredentials_aroundBody42((JoinPoint) state[0]);
        return null;
    }
}
