/*
 * Around-advice closure for onDestroy. run unpacks the activity and JoinPoint held in state, calls
 * onDestroy_aroundBody100, and returns null because that body returns nothing.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure101 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure101(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.onDestroy_aroundBody100((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
