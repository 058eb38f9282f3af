/*
 * Carries a LoginCallback, a String and a join point, in that slot order, and runs
 * LoginUtil.logout_aroundBody36 with them, returning null.
 */
package com.melvovan.mobile.commons.utils.legacy;

import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure37 extends AroundClosure {
    public LoginUtil$AjcClosure37(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginUtil.logout_aroundBody36((LoginCallback) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
