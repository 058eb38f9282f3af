/*
 * Holds a LoginUtil$1 callback and its join point, in that slot order, so an aspect can run the
 * callback's login-launched body; returns null.
 */
package com.melvovan.mobile.commons.utils.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$1$AjcClosure1 extends AroundClosure {
    public LoginUtil$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are ignored; only the array given to the constructor is read.
        LoginUtil$1.onLoginLaunchedCallback_aroundBody0((LoginUtil$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
