/*
 * Around-closure whose run casts state slot 0 to FilterFragment and slot 1 to JoinPoint, calls
 * access$300_aroundBody42 and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure43 extends AroundClosure {

    public FilterFragment$AjcClosure43(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FilterFragment.access$300_aroundBody42((FilterFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
