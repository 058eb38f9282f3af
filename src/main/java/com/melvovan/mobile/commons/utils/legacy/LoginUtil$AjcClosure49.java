/*
 * Runs LoginUtil._lambda$performTokenRequest$6_aroundBody48 and returns null.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;

import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure49 extends AroundClosure {
    public LoginUtil$AjcClosure49(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 6 hold a REFRESH_TOKEN_TYPE, Context, LoginCallback, AuthorizationService,
        // TokenResponse, AuthorizationException and join point; the order differs from
        // performTokenRequest's own closure, so each cast must match this array exactly.
        LoginUtil._lambda$performTokenRequest$6_aroundBody48((LoginUtil.REFRESH_TOKEN_TYPE) state[0], (Context) state[1], (LoginCallback) state[2], (AuthorizationService) state[3], (TokenResponse) state[4], (AuthorizationException) state[5], (JoinPoint) state[6]);
        return null;
    }
}
