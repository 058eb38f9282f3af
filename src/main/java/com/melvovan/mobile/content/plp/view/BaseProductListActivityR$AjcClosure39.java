/*
 * Resumes setPromoBanner_aroundBody38 with the activity, the three Strings in state[1] to state[3]
 * in that order, and the JoinPoint in state[4]. run returns null.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure39 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure39(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.setPromoBanner_aroundBody38((BaseProductListActivityR) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
