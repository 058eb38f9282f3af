/*
 * Resumes isAllAdsLoaded_aroundBody46 from the captured activity and JoinPoint. It boxes the
 * primitive boolean result with Conversions.booleanObject, because run must return an Object.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure47 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure47(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BaseProductListActivityR.isAllAdsLoaded_aroundBody46((BaseProductListActivityR) state[0], (JoinPoint) state[1]));
    }
}
