/*
 * Carries an Activity, a LoginCallback and a join point, in that slot order, and runs
 * LoginUtil.launchSecureAction_aroundBody12 with them; returns null because that body produces no
 * value.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;

import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure13 extends AroundClosure {
    public LoginUtil$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginUtil.launchSecureAction_aroundBody12((Activity) state[0], (LoginCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
