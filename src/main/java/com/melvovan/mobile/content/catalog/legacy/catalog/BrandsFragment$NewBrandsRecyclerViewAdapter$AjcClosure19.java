/*
 * Runs the adapter's getBrandList body when around advice proceeds. It passes the adapter from
 * state[0] and the join point from state[1], and returns whatever the body produces.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure19 extends AroundClosure {
    public BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return BrandsFragment.NewBrandsRecyclerViewAdapter.getBrandList_aroundBody18(
                (BrandsFragment.NewBrandsRecyclerViewAdapter) state[0], (JoinPoint)
                state[1]);
    }
}
