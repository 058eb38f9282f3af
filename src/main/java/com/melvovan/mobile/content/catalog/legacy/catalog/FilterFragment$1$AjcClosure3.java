/*
 * Around-closure built in FilterFragment$1.onRangeSeekBarValuesChanged; run reads listener, bar,
 * both values and join point from state in that array order, forwards them to
 * interceptPriceRangeChange and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import com.melvovan.customview.RangeSeekBar;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$1$AjcClosure3 extends AroundClosure {

    public FilterFragment$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FilterFragment$1.interceptPriceRangeChange((FilterFragment$1) state[0], (RangeSeekBar) state[1], (Integer) state[2], (Integer) state[3], (JoinPoint) state[4]);
        return null;
    }
}
