/*
 * Around-closure whose run casts state slot 0 to FilterFragment and slot 1 to JoinPoint and
 * returns the result of access$000_aroundBody36 for them.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure37 extends AroundClosure {

    public FilterFragment$AjcClosure37(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return FilterFragment.access$000_aroundBody36((FilterFragment) state[0], (JoinPoint) state[1]);
    }
}
