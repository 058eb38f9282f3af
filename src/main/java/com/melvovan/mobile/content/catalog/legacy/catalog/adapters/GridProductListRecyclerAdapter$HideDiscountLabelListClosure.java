/*
 * Holds a deferred call to hideDiscountLabelListBody for CrashHandleAspect, passing the adapter,
 * the view to hide and the join point from state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GridProductListRecyclerAdapter$HideDiscountLabelListClosure extends AroundClosure {
    public GridProductListRecyclerAdapter$HideDiscountLabelListClosure(Object[] args) {
        super(args);
    }
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        GridProductListRecyclerAdapter.hideDiscountLabelListBody((GridProductListRecyclerAdapter) state[0], (View) state[1], (JoinPoint) state[2]);
        // The body returns void, so run reports null as its result.
        return null;
    }
}
