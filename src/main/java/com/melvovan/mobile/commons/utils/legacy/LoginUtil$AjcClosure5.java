/*
 * Carries an Activity and a join point in slots 0 and 1 and runs
 * LoginUtil.launchLoginActivity_aroundBody4 with them, returning null.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure5 extends AroundClosure {
    public LoginUtil$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginUtil.launchLoginActivity_aroundBody4((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
