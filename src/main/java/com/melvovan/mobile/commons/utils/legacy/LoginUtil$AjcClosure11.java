/*
 * Carries an Activity, a Class and a join point, in that slot order, and runs
 * LoginUtil.launchSecureActivity_aroundBody10 with them, returning null.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure11 extends AroundClosure {
    public LoginUtil$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginUtil.launchSecureActivity_aroundBody10((Activity) state[0], (Class) state[1], (JoinPoint) state[2]);
        return null;
    }
}
