/*
 * An AspectJ around closure that holds a LoginUtil call's arguments so advice can resume that call
 * through run.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginUtil$AjcClosure57 extends AroundClosure {
    public LoginUtil$AjcClosure57(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses the constructor's array, not run's parameter; slot 2 stays a boxed Boolean while
        // slot 3 is unboxed.
        LoginUtil._lambda$launchSecureActivityForBottomNav$2_aroundBody56((Activity) state[0], (Intent) state[1], (Boolean) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
