/*
 * Holds a pending FilterFragment.populateAttributesList_aroundBody24 call; the fragment, view,
 * inflater and JoinPoint stay in state until around advice proceeds.
 */
package com.melvovan.mobile.product.plp.sort;

import android.view.LayoutInflater;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure25 extends AroundClosure { 
    public FilterFragment$AjcClosure25(Object[] args) { 
        super(args); 
    }

    @Override
    public Object run(Object[] args) { 
        Object[] state = (Object[]) this.state; 
        // Slot order is fragment, view, inflater, JoinPoint; a mismatched array throws
        // ClassCastException here before the body runs.
        FilterFragment.populateAttributesList_aroundBody24((FilterFragment) state[0], (View) state[1], (LayoutInflater) state[2], (JoinPoint) state[3]); 
        return null; 
    }
}
