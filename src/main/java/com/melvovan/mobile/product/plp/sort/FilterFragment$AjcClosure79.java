/*
 * Lets around advice resume FilterFragment.reset_aroundBody78 on the fragment in state slot 0,
 * with its JoinPoint in slot 1.
 */
package com.melvovan.mobile.product.plp.sort;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure79 extends AroundClosure { 
    public FilterFragment$AjcClosure79(Object[] args) { 
        super(args); 
    }

    @Override
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        // The body is void, so run returns null.
        FilterFragment.reset_aroundBody78((FilterFragment) state[0], (JoinPoint) state[1]); 
        return null; 
    }
}
