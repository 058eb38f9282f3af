/*
 * Around-closure whose run casts state slot 0 to FilterFragment and slot 1 to JoinPoint, calls
 * onStart_aroundBody44 and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure45 extends AroundClosure {

    public FilterFragment$AjcClosure45(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FilterFragment.onStart_aroundBody44((FilterFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
