/*
 * Runs LoginUtil.authorize_aroundBody24 with an Activity, an AuthorizationServiceConfiguration, a
 * long and a join point from slots 0 to 3. The long is stored boxed, so Conversions.longValue
 * unpacks slot 2 first.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;

import net.openid.appauth.AuthorizationServiceConfiguration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginUtil$AjcClosure25 extends AroundClosure {
    public LoginUtil$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginUtil.authorize_aroundBody24((Activity) state[0], (AuthorizationServiceConfiguration) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
