/*
 * Around-advice closure for hideSaveProductListButton. run unpacks the activity and JoinPoint from
 * state and calls hideSaveProductListButton_aroundBody120. It returns null because the body is
 * void.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure121 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure121(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.hideSaveProductListButton_aroundBody120((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
