/*
 * Around-closure whose run casts state slot 0 to FilterFragment and slot 1 to JoinPoint, calls
 * reset_aroundBody30 and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure31 extends AroundClosure {

    public FilterFragment$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FilterFragment.reset_aroundBody30((FilterFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
