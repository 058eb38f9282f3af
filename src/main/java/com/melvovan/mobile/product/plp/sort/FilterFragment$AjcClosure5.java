/*
 * Lets around advice resume FilterFragment.onCreate_aroundBody4 on the stored fragment, passing
 * the saved Bundle and JoinPoint from state.
 */
package com.melvovan.mobile.product.plp.sort;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure5 extends AroundClosure { 
    public FilterFragment$AjcClosure5(Object[] args) { 
        super(args); 
    }

    @Override
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        // onCreate's body is void, so run returns null to the advice.
        FilterFragment.onCreate_aroundBody4((FilterFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]); 
        return null; 
    }
}
