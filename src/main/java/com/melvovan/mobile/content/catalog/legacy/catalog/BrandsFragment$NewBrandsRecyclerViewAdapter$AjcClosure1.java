/*
 * Runs NewBrandsRecyclerViewAdapter's setSearchKeyword body when around advice proceeds. It passes
 * the adapter from state[0], the keyword String from state[1] and the join point from state[2].
 * The run args parameter is never read, and it returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure1 extends AroundClosure {
    public BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BrandsFragment.NewBrandsRecyclerViewAdapter
                .setSearchKeyword_aroundBody0(
                        (BrandsFragment.NewBrandsRecyclerViewAdapter) this.state[0],
                        (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
