/*
 * Resumes enableToolbarPadding_aroundBody162 with the activity and JoinPoint from state. It boxes
 * the primitive boolean result with Conversions.booleanObject because run must return an Object.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure163 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure163(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BaseProductListActivityR.enableToolbarPadding_aroundBody162((BaseProductListActivityR) state[0], (JoinPoint) state[1]));
    }
}
