/*
 * Around-closure whose run casts state slot 0 to FilterFragment and slot 1 to JoinPoint and
 * returns the result of access$200_aroundBody40 for them.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure41 extends AroundClosure {

    public FilterFragment$AjcClosure41(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return FilterFragment.access$200_aroundBody40((FilterFragment) state[0], (JoinPoint) state[1]);
    }
}
