/*
 * An AspectJ around closure that stores an Activity, an Intent and a join point for a LoginUtil
 * body resumed via run.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure7 extends AroundClosure {
    public LoginUtil$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Always reads this.state, never run's parameter.
        LoginUtil.launchSecureActivity_aroundBody6((Activity) state[0], (Intent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
