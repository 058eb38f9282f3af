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

public class LoginUtil$AjcClosure59 extends AroundClosure {
    public LoginUtil$AjcClosure59(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots follow the constructor array's order; slot 2 is unboxed to boolean, and null is
        // returned whatever the body does.
        LoginUtil._lambda$launchSecureActivity$1_aroundBody58((Activity) state[0], (Intent) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
