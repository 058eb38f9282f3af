/*
 * Proceeds into the int-taking overload of the sort-filter-model getter and returns its result to
 * the around advice.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure75 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // The int in slot 1 is unboxed by Conversions, which pushes the join point to slot 2, one
        // later than in closure 73.
        return BaseProductListActivityR.getSortFilterModel_aroundBody74(baseProductListActivityR, Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
    }
}
