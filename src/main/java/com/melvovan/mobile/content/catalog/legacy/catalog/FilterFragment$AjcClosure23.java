/*
 * Around-closure whose run reads a FilterFragment, a View and a JoinPoint from state slots 0 to 2
 * and calls displaySelectedSpecialtyFilters_aroundBody22, returning null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure23 extends AroundClosure {

    public FilterFragment$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FilterFragment.displaySelectedSpecialtyFilters_aroundBody22((FilterFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
