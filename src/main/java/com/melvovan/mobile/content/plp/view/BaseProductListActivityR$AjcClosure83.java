/*
 * Proceeds into the filter-changed body for around advice, using only the stored activity and join
 * point.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure83 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure83(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Slot 0 is cast to the activity; a different object there throws ClassCastException
        // before the body runs.
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        BaseProductListActivityR.onFilterChanged_aroundBody82(baseProductListActivityR, (JoinPoint) this.state[1]);
        return null;
    }
}
