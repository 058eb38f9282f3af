/*
 * Around-advice closure for showSaveProductListButton. run unpacks the activity and JoinPoint from
 * state and calls showSaveProductListButton_aroundBody118. It returns null because the body is
 * void.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure119 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure119(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.showSaveProductListButton_aroundBody118((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
