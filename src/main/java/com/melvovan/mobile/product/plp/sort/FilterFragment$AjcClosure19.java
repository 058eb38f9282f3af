/*
 * Lets around advice resume FilterFragment.setMaxPriceText_aroundBody18 on the fragment held in
 * state slot 0, with its JoinPoint in slot 1.
 */
package com.melvovan.mobile.product.plp.sort;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure19 extends AroundClosure { 
    public FilterFragment$AjcClosure19(Object[] args) { 
        super(args); 
    }

    @Override
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        FilterFragment.setMaxPriceText_aroundBody18((FilterFragment) state[0], (JoinPoint) state[1]); 
        // The body returns nothing, so run yields null.
        return null; 
    }
}
