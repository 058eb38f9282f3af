/*
 * Runs the body of BrandsFragment's access$002 when around advice proceeds. It passes the fragment
 * from state[0], the NewBrandsRecyclerViewAdapter from state[1] and the join point from state[2],
 * and returns the body's result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$AjcClosure25 extends AroundClosure {
    public BrandsFragment$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return BrandsFragment.access$002_aroundBody24((BrandsFragment) state[0],
                (BrandsFragment.NewBrandsRecyclerViewAdapter) state[1], (JoinPoint) state[2]);
    }
}
