/*
 * Runs LoginUtil.getAuthorizationServiceConfiguration_aroundBody46 with seven slots: a Context,
 * four Strings, an Exception and the join point. It returns that method's result instead of null.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure47 extends AroundClosure {
    public LoginUtil$AjcClosure47(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return LoginUtil.getAuthorizationServiceConfiguration_aroundBody46((Context) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (Exception) state[5], (JoinPoint) state[6]);
    }
}
