/*
 * Around-advice closure for getSearchHistoryListContainer. run passes the activity and JoinPoint
 * from state to getSearchHistoryListContainer_aroundBody154 and returns its value as is.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure155 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure155(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseProductListActivityR.getSearchHistoryListContainer_aroundBody154((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
    }
}
