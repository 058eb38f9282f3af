/*
 * Resumes access$100_aroundBody178 with the activity, two Strings and an int, then the JoinPoint
 * last. state[3] holds the int in boxed form, so Conversions.intValue unboxes it before the call.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure179 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure179(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseProductListActivityR.access$100_aroundBody178((BaseProductListActivityR) state[0], (String) state[1], (String) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
