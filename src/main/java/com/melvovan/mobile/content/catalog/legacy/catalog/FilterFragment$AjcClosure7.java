/*
 * Around-closure whose run reads a FilterFragment, a View and a JoinPoint from state slots 0 to 2,
 * calls showPriceFilter_aroundBody6 and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure7 extends AroundClosure {

    public FilterFragment$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FilterFragment.showPriceFilter_aroundBody6((FilterFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
