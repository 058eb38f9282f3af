/*
 * Carries a Context and a join point in slots 0 and 1 and runs
 * LoginUtil.unsubscribeIterable_aroundBody44 with them; the run arguments are ignored.
 */
package com.melvovan.mobile.commons.utils.legacy;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginUtil$AjcClosure45 extends AroundClosure {
    public LoginUtil$AjcClosure45(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginUtil.unsubscribeIterable_aroundBody44((Context) state[0], (JoinPoint) state[1]);
        return null;
    }
}
