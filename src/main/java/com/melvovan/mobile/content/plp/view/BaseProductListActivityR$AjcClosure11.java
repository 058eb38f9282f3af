/*
 * Around-advice closure for onStop. run reads the activity and JoinPoint from state, calls
 * onStop_aroundBody10, and returns null for the void body.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure11 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.onStop_aroundBody10((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
