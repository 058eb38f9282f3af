/*
 * Carries an Activity and a join point in slots 0 and 1 and runs
 * LoginUtil.requestAuthorization_aroundBody22 with them; the run arguments are ignored.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure23 extends AroundClosure {
    public LoginUtil$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginUtil.requestAuthorization_aroundBody22((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
