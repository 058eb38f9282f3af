/*
 * Runs LoginUtil.logException_aroundBody28 with the AuthorizationException, String and join point
 * from slots 0 to 2, and hands back that method's result rather than null.
 */
package com.melvovan.mobile.commons.utils.legacy;

import net.openid.appauth.AuthorizationException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure29 extends AroundClosure {
    public LoginUtil$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return LoginUtil.logException_aroundBody28((AuthorizationException) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
