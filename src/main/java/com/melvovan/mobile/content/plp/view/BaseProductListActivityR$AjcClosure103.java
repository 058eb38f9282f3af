/*
 * Around-advice closure for isFromSearch. run hands the activity and JoinPoint from state to
 * isFromSearch_aroundBody102.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure103 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure103(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the primitive result, since AroundClosure.run must
        // return an Object.
        return Conversions.booleanObject(BaseProductListActivityR.isFromSearch_aroundBody102((BaseProductListActivityR) state[0], (JoinPoint) state[1]));
    }
}
