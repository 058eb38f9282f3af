/*
 * Lets around advice resume FilterFragment.displaySelectedPriceFilters_aroundBody46, using the
 * fragment, view and JoinPoint kept in state.
 */
package com.melvovan.mobile.product.plp.sort;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure47 extends AroundClosure { 
    public FilterFragment$AjcClosure47(Object[] args) { 
        super(args); 
    }

    @Override
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        // Runs on the stored fragment instance; the void body leaves run returning null.
        FilterFragment.displaySelectedPriceFilters_aroundBody46((FilterFragment) state[0], (View) state[1], (JoinPoint) state[2]); 
        return null; 
    }
}
