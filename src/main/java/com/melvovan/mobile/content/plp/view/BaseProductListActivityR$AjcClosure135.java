/*
 * Around-advice closure for getCategoryId. run passes the activity and JoinPoint from state to
 * getCategoryId_aroundBody134 and returns its result unchanged.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure135 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure135(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseProductListActivityR.getCategoryId_aroundBody134((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
    }
}
