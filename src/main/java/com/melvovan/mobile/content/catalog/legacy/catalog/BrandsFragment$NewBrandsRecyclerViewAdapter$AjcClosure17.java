/*
 * Runs the adapter's addSectionHeaders body when around advice proceeds. It passes the adapter, a
 * raw List from state[1] and the join point from state[2], and returns the body's result
 * unchanged.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure17 extends AroundClosure {
    public BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return BrandsFragment.NewBrandsRecyclerViewAdapter.addSectionHeaders_aroundBody16((BrandsFragment.NewBrandsRecyclerViewAdapter) state[0], (List)
                state[1], (JoinPoint) state[2]);
    }
}
