/*
 * Keeps a pending call to the static FilterFragment.newInstance_aroundBody0 so around advice can
 * resume it, holding the Bundle and JoinPoint in state.
 */
package com.melvovan.mobile.product.plp.sort;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure1 extends AroundClosure { 
    public FilterFragment$AjcClosure1(Object[] args) { 
        super(args); 
    }

    @Override
    public Object run(Object[] args) { 
        // The args passed to run are ignored; the values come from the array handed to the
        // constructor.
        Object[] state = (Object[]) this.state; 
        return FilterFragment.newInstance_aroundBody0((Bundle) state[0], (JoinPoint) state[1]); 
    }
}
