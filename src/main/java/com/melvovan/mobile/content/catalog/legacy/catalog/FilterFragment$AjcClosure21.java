/*
 * Around-closure whose run reads a FilterFragment, a View and a JoinPoint from state slots 0 to 2
 * and calls displaySelectedDiscounts_aroundBody20, returning null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure21 extends AroundClosure {

    public FilterFragment$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FilterFragment.displaySelectedDiscounts_aroundBody20((FilterFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
