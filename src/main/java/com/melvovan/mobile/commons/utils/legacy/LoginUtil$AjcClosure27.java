/*
 * Runs LoginUtil.receivedTokenResponseSilent_aroundBody26 with the TokenResponse,
 * AuthorizationException and join point held in slots 0 to 2, and returns null because that body
 * returns nothing.
 */
package com.melvovan.mobile.commons.utils.legacy;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.TokenResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure27 extends AroundClosure {
    public LoginUtil$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginUtil.receivedTokenResponseSilent_aroundBody26((TokenResponse) state[0], (AuthorizationException) state[1], (JoinPoint) state[2]);
        return null;
    }
}
