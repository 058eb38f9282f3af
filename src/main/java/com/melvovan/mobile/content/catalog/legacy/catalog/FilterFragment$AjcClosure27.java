/*
 * Around-closure whose run casts state slots 0 to 3 to FilterFragment, TextView, ArrayList and
 * JoinPoint, passes them in that order to displaySelectedFilters_aroundBody26 and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.widget.TextView;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure27 extends AroundClosure {

    public FilterFragment$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FilterFragment.displaySelectedFilters_aroundBody26((FilterFragment) state[0], (TextView) state[1], (ArrayList) state[2], (JoinPoint) state[3]);
        return null;
    }
}
