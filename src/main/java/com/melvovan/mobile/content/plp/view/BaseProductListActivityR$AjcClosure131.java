/*
 * Around-advice closure for savedListClicked. run reads the activity and JoinPoint from state,
 * calls savedListClicked_aroundBody130, and returns null because the body is void.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure131 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure131(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.savedListClicked_aroundBody130((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
