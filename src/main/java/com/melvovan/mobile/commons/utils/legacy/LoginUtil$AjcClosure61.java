/*
 * Keeps an Activity, a boolean and a join point so advice can run the matching LoginUtil body
 * later.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginUtil$AjcClosure61 extends AroundClosure {
    public LoginUtil$AjcClosure61(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is unboxed to a primitive boolean; run's own parameter is ignored.
        LoginUtil._lambda$launchLoginActivity$0_aroundBody60((Activity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
