/*
 * Around-advice closure for getKeyword. run passes the activity and JoinPoint from state to
 * getKeyword_aroundBody132 and returns its result unchanged.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure133 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure133(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseProductListActivityR.getKeyword_aroundBody132((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
    }
}
