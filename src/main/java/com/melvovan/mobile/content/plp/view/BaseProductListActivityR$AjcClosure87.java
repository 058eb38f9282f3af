/*
 * Proceeds into the filter-tabs-changed body for around advice, supplying the activity and join
 * point held in state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure87 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure87(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        BaseProductListActivityR.onFilterTabsChanged_aroundBody86(baseProductListActivityR, (JoinPoint) this.state[1]);
        // Returns null because the wrapped body is void and run must still return an Object.
        return null;
    }
}
