/*
 * Resumes setHomeEnabled_aroundBody4 for around advice with the activity in state[0] and the
 * JoinPoint in state[1]. It returns null because the body has no result.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure5 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure5(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.setHomeEnabled_aroundBody4((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
