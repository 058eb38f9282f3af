/*
 * Around-advice closure for showShareButton. run reads the activity and JoinPoint from state,
 * calls showShareButton_aroundBody114, and returns null because the body is void.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure115 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure115(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.showShareButton_aroundBody114((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
