/*
 * Resumes setTrendingEnabled_aroundBody54 with the activity and a flag. state[1] holds the flag in
 * boxed form, so Conversions.booleanValue unboxes it before the call, and run returns null.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure55 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure55(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.setTrendingEnabled_aroundBody54((BaseProductListActivityR) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
