/*
 * Around-advice closure for shareClicked. run reads the activity and JoinPoint from state, calls
 * shareClicked_aroundBody122, and returns null because the body is void.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure123 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure123(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.shareClicked_aroundBody122((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
