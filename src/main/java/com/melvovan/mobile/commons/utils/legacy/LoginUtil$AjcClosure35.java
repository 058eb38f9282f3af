/*
 * Runs LoginUtil.receivedTokenResponse_aroundBody34 with a Context, TokenResponse,
 * AuthorizationException, LoginCallback, REFRESH_TOKEN_TYPE and join point from slots 0 to 5.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;

import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.TokenResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure35 extends AroundClosure {
    public LoginUtil$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array this closure was built with; a swapped slot fails at
        // its cast with ClassCastException.
        LoginUtil.receivedTokenResponse_aroundBody34((Context) state[0], (TokenResponse) state[1], (AuthorizationException) state[2], (LoginCallback) state[3], (LoginUtil.REFRESH_TOKEN_TYPE) state[4], (JoinPoint) state[5]);
        return null;
    }
}
