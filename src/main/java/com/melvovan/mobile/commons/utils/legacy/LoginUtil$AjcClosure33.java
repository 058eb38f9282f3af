/*
 * Runs LoginUtil.performTokenRequest_aroundBody32 with a Context, TokenRequest, LoginCallback,
 * REFRESH_TOKEN_TYPE and join point from slots 0 to 4.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;

import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;

import net.openid.appauth.TokenRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure33 extends AroundClosure {
    public LoginUtil$AjcClosure33(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each cast fixes a slot's type, so an array packed in another order fails here with
        // ClassCastException.
        LoginUtil.performTokenRequest_aroundBody32((Context) state[0], (TokenRequest) state[1], (LoginCallback) state[2], (LoginUtil.REFRESH_TOKEN_TYPE) state[3], (JoinPoint) state[4]);
        return null;
    }
}
