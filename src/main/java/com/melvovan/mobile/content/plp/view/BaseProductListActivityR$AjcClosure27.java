/*
 * Resumes getSearchTabLayout_aroundBody26 with the activity and JoinPoint held in state and
 * returns its result. A state array in another order would fail the casts with a
 * ClassCastException.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure27 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure27(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseProductListActivityR.getSearchTabLayout_aroundBody26((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
    }
}
