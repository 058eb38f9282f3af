/*
 * Holds a pending FilterFragment.displaySelectedFilters_aroundBody50 call, with the fragment,
 * TextView, list and JoinPoint kept in state for around advice.
 */
package com.melvovan.mobile.product.plp.sort;

import android.widget.TextView;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure51 extends AroundClosure { 
    public FilterFragment$AjcClosure51(Object[] args) { 
        super(args); 
    }

    @Override
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        // Slot order is fragment, TextView, list, JoinPoint; the raw ArrayList cast does not check
        // the list's element types.
        FilterFragment.displaySelectedFilters_aroundBody50((FilterFragment) state[0], (TextView) state[1], (ArrayList) state[2], (JoinPoint) state[3]); 
        return null; 
    }
}
