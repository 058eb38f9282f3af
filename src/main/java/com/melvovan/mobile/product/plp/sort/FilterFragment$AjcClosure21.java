/*
 * Holds a pending FilterFragment.displaySelectedAttributes_aroundBody20 call, with the fragment,
 * list, view and JoinPoint kept in state for around advice.
 */
package com.melvovan.mobile.product.plp.sort;

import android.view.View;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure21 extends AroundClosure { 
    public FilterFragment$AjcClosure21(Object[] args) { 
        super(args); 
    }

    @Override
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        // The cast to raw ArrayList does not check element types; a wrong element fails only when
        // the body reads it.
        FilterFragment.displaySelectedAttributes_aroundBody20((FilterFragment) state[0], (ArrayList) state[1], (View) state[2], (JoinPoint) state[3]); 
        return null; 
    }
}
