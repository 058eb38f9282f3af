/*
 * Around-closure that, when run, ignores its args parameter, casts the five state slots packed by
 * FilterFragment$1.interceptPriceRangeChange back in the same order, calls applyPriceRangeChange
 * and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import com.melvovan.customview.RangeSeekBar;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$1$AjcClosure1 extends AroundClosure {

    public FilterFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FilterFragment$1.applyPriceRangeChange((FilterFragment$1) state[0], (RangeSeekBar) state[1], (Integer) state[2], (Integer) state[3], (JoinPoint) state[4]);
        return null;
    }
}
