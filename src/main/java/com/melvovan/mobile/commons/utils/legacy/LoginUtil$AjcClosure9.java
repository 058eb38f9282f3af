/*
 * Carries an Activity, an Intent, a boxed Boolean and a join point so advice can resume a
 * LoginUtil body.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure9 extends AroundClosure {
    public LoginUtil$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is cast, not unboxed, so a null there reaches the body as null.
        LoginUtil.launchSecureActivityForBottomNav_aroundBody8((Activity) state[0], (Intent) state[1], (Boolean) state[2], (JoinPoint) state[3]);
        return null;
    }
}
