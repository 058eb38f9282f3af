/*
 * Lets around advice resume FilterFragment.displaySelectedSpecialtyFilters_aroundBody40, using the
 * fragment, view and JoinPoint kept in state.
 */
package com.melvovan.mobile.product.plp.sort;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure41 extends AroundClosure { 
    public FilterFragment$AjcClosure41(Object[] args) { 
        super(args); 
    }

    @Override
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        // Runs on the stored fragment instance; the void body leaves run returning null.
        FilterFragment.displaySelectedSpecialtyFilters_aroundBody40((FilterFragment) state[0], (View) state[1], (JoinPoint) state[2]); 
        return null; 
    }
}
