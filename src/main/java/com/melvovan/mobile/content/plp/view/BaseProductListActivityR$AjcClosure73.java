/*
 * Proceeds into the no-argument sort-filter-model getter for around advice and returns whatever
 * that body produces.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure73 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // The join point sits in slot 1 because the getter takes no parameters besides the
        // activity.
        return BaseProductListActivityR.getSortFilterModel_aroundBody72(baseProductListActivityR, (JoinPoint) this.state[1]);
    }
}
