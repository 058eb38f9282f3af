/*
 * Runs LoginUtil.logRefreshTokenEvent_aroundBody38 with the two Strings from slots 0 and 1, kept
 * in that order, and the join point from slot 2.
 */
package com.melvovan.mobile.commons.utils.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure39 extends AroundClosure {
    public LoginUtil$AjcClosure39(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginUtil.logRefreshTokenEvent_aroundBody38((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
