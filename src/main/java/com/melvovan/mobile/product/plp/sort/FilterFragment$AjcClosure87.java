/*
 * Lets around advice resume FilterFragment.update_aroundBody86 on the fragment in state slot 0,
 * with its JoinPoint in slot 1.
 */
package com.melvovan.mobile.product.plp.sort;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure87 extends AroundClosure { 
    public FilterFragment$AjcClosure87(Object[] args) { 
        super(args); 
    }

    @Override
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        // The body is void, so run returns null.
        FilterFragment.update_aroundBody86((FilterFragment) state[0], (JoinPoint) state[1]); 
        return null; 
    }
}
