/*
 * Around-advice closure for isCategoryIdInFilters. run passes the activity and JoinPoint from
 * state to isCategoryIdInFilters_aroundBody112.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure113 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure113(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The primitive boolean is boxed because run returns Object.
        return Conversions.booleanObject(BaseProductListActivityR.isCategoryIdInFilters_aroundBody112((BaseProductListActivityR) state[0], (JoinPoint) state[1]));
    }
}
