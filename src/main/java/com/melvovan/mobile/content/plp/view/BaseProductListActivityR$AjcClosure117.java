/*
 * Around-advice closure for hideShareButton. run reads the activity and JoinPoint from state,
 * calls hideShareButton_aroundBody116, and returns null because the body is void.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure117 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure117(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.hideShareButton_aroundBody116((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
