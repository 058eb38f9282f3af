/*
 * Runs LoginUtil._lambda$refreshToken$5_aroundBody50 and returns null.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;

import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure51 extends AroundClosure {
    public LoginUtil$AjcClosure51(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 7 hold a String, Context, String, LoginCallback, REFRESH_TOKEN_TYPE,
        // AuthorizationServiceConfiguration, AuthorizationException and join point; the two
        // Strings sit apart, so swapping them would not fail a cast.
        LoginUtil._lambda$refreshToken$5_aroundBody50((String) state[0], (Context) state[1], (String) state[2], (LoginCallback) state[3], (LoginUtil.REFRESH_TOKEN_TYPE) state[4], (AuthorizationServiceConfiguration) state[5], (AuthorizationException) state[6], (JoinPoint) state[7]);
        return null;
    }
}
