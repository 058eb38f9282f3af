/*
 * Runs LoginUtil._lambda$requestAuthorization$4_aroundBody52 and returns null.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginUtil$AjcClosure53 extends AroundClosure {
    public LoginUtil$AjcClosure53(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 6 hold a String, Activity, String, a boxed long unpacked by
        // Conversions.longValue, an AuthorizationServiceConfiguration, an AuthorizationException
        // and the join point.
        LoginUtil._lambda$requestAuthorization$4_aroundBody52((String) state[0], (Activity) state[1], (String) state[2], Conversions.longValue(state[3]), (AuthorizationServiceConfiguration) state[4], (AuthorizationException) state[5], (JoinPoint) state[6]);
        return null;
    }
}
