/*
 * Around-advice closure for share. run casts state into the activity, the String argument and the
 * JoinPoint, calls share_aroundBody148, and returns null.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure149 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure149(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.share_aroundBody148((BaseProductListActivityR) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
