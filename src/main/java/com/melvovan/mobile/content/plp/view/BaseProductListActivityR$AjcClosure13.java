/*
 * Around-advice closure for setInitialStatePanel. run reads the activity and JoinPoint from state,
 * calls setInitialStatePanel_aroundBody12, and returns null because the body is void.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure13 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.setInitialStatePanel_aroundBody12((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
