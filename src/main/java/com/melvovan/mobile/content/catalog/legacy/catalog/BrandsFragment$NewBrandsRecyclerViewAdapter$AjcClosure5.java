/*
 * Runs the adapter's inflateView body when around advice proceeds. It passes the adapter, the
 * parent ViewGroup from state[1] and the join point from state[2], and returns the body's result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure5 extends AroundClosure {
    public BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return BrandsFragment.NewBrandsRecyclerViewAdapter.inflateView_aroundBody4(
                (BrandsFragment.NewBrandsRecyclerViewAdapter) state[0], (ViewGroup)
                state[1], (JoinPoint) state[2]);
    }
}
