/*
 * Runs the adapter's getSections body when around advice proceeds. It passes the adapter from
 * state[0] and the join point from state[1], and returns whatever section object the body
 * produces.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure11 extends AroundClosure {
    public BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return BrandsFragment.NewBrandsRecyclerViewAdapter.getSections_aroundBody10((BrandsFragment
                .NewBrandsRecyclerViewAdapter) state[0], (JoinPoint) state[1]);
    }
}
