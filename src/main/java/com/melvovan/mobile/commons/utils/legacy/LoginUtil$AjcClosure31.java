/*
 * Runs LoginUtil.refreshToken_aroundBody30 with a Context, a LoginCallback, a
 * LoginUtil.REFRESH_TOKEN_TYPE and a join point taken from slots 0 to 3 in that order; returns
 * null.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;

import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure31 extends AroundClosure {
    public LoginUtil$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginUtil.refreshToken_aroundBody30((Context) state[0], (LoginCallback) state[1], (LoginUtil.REFRESH_TOKEN_TYPE) state[2], (JoinPoint) state[3]);
        return null;
    }
}
