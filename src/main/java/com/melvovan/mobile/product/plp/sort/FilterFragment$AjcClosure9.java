/*
 * Keeps a pending FilterFragment.onCreateView_aroundBody8 call: the fragment, inflater, container,
 * Bundle and JoinPoint wait in state until around advice proceeds.
 */
package com.melvovan.mobile.product.plp.sort;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure9 extends AroundClosure { 
    public FilterFragment$AjcClosure9(Object[] args) { 
        super(args); 
    }

    @Override
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        // Slots must keep this order, fragment first and JoinPoint last; whatever the body returns
        // goes back to the advice.
        return FilterFragment.onCreateView_aroundBody8((FilterFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]); 
    }
}
