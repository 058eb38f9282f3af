/*
 * Resumes addSearchWithin_aroundBody58 with the activity, the String in state[1] and the JoinPoint
 * in state[2]. run returns null because the body has no result.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure59 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure59(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.addSearchWithin_aroundBody58((BaseProductListActivityR) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
