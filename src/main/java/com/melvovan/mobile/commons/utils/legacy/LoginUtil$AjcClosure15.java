/*
 * Carries an Activity, a LoginCallback and a join point, in that slot order, and runs
 * LoginUtil.launchLoginActivityForReauthenticate_aroundBody14 with them; the run arguments are
 * ignored.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;

import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure15 extends AroundClosure {
    public LoginUtil$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginUtil.launchLoginActivityForReauthenticate_aroundBody14((Activity) state[0], (LoginCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
