/*
 * Carries an AuthorizationService and a join point in slots 0 and 1 and runs
 * LoginUtil.disposeAuthorizationService_aroundBody40 with them; returns null.
 */
package com.melvovan.mobile.commons.utils.legacy;

import net.openid.appauth.AuthorizationService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure41 extends AroundClosure {
    public LoginUtil$AjcClosure41(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginUtil.disposeAuthorizationService_aroundBody40((AuthorizationService) state[0], (JoinPoint) state[1]);
        return null;
    }
}
