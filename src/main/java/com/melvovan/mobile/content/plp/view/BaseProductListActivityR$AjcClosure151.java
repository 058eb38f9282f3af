/*
 * Around-advice closure for getSearchHistoryContainer. run passes the activity and JoinPoint from
 * state to getSearchHistoryContainer_aroundBody150 and returns its value as is.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure151 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure151(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseProductListActivityR.getSearchHistoryContainer_aroundBody150((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
    }
}
