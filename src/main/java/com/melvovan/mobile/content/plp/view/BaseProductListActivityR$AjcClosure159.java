/*
 * Around-advice closure for getSearchProductRecyclerView. run passes the activity and JoinPoint
 * from state to getSearchProductRecyclerView_aroundBody158 and returns that value unchanged.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure159 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure159(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseProductListActivityR.getSearchProductRecyclerView_aroundBody158((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
    }
}
