/*
 * Lets advice resume a LoginUtil body that takes only an Activity and its join point.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure63 extends AroundClosure {
    public LoginUtil$AjcClosure63(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casts fail if the constructor array's slot order differs; null is always returned.
        LoginUtil.access$000_aroundBody62((Activity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
