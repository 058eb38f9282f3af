/*
 * Lets around advice proceed into the observer-list getter body with the stored activity and join
 * point, and returns that body's result.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure79 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // Slot 0 must hold the activity; any other type there fails with ClassCastException before
        // the body runs.
        return BaseProductListActivityR.getmSortFilterModelObserverList_aroundBody78(baseProductListActivityR, (JoinPoint) this.state[1]);
    }
}
