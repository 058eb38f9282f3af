/*
 * Runs the adapter's onBindViewHolder body when around advice proceeds. The ViewHolder comes from
 * state[1], and the position stored boxed in state[2] is unboxed with Conversions.intValue. The
 * body is void, so run returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure7 extends AroundClosure {
    public BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        BrandsFragment.NewBrandsRecyclerViewAdapter.onBindViewHolder_aroundBody6((BrandsFragment
                .NewBrandsRecyclerViewAdapter) state[0], (BrandsFragment
                .NewBrandsRecyclerViewAdapter.ViewHolder) state[1], Conversions.intValue(state[2]),
                (JoinPoint) state[3]);
        return null;
    }
}
