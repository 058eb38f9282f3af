/*
 * Carries an AuthorizationServiceConfiguration, an AuthorizationException and a join point, in
 * that slot order, and runs LoginUtil._lambda$fetchServiceConfiguration$3_aroundBody54 with them;
 * the run arguments are ignored and null is returned.
 */
package com.melvovan.mobile.commons.utils.legacy;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure55 extends AroundClosure {
    public LoginUtil$AjcClosure55(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginUtil._lambda$fetchServiceConfiguration$3_aroundBody54((AuthorizationServiceConfiguration) state[0], (AuthorizationException) state[1], (JoinPoint) state[2]);
        return null;
    }
}
