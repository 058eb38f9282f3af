/*
 * Holds a deferred call to GridProductListRecyclerAdapter.getItemViewBody for CrashHandleAspect,
 * reading the adapter, context, parent and join point from state slots 0 to 3.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import android.content.Context;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GridProductListRecyclerAdapter$GetItemViewClosure extends AroundClosure {
    public GridProductListRecyclerAdapter$GetItemViewClosure(Object[] args) {
        super(args);
    }
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The args parameter is not used; every input comes from the state captured in
        // getItemView.
        return GridProductListRecyclerAdapter.getItemViewBody((GridProductListRecyclerAdapter) state[0], (Context) state[1], (ViewGroup) state[2], (JoinPoint) state[3]);
    }
}
