/*
 * Runs the adapter's onCreateViewHolder body when around advice proceeds. The parent ViewGroup
 * comes from state[1], and the view type is stored boxed in state[2], so it is unboxed with
 * Conversions.intValue. The created holder is returned as-is.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure3 extends AroundClosure {
    public BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return BrandsFragment.NewBrandsRecyclerViewAdapter.onCreateViewHolder_aroundBody2((BrandsFragment
                .NewBrandsRecyclerViewAdapter) state[0], (ViewGroup) state[1], Conversions
                .intValue(state[2]), (JoinPoint) state[3]);
    }
}
