/*
 * Runs the adapter's getSectionForPosition body when around advice proceeds. The position is
 * stored boxed in state[1] and is unboxed with Conversions.intValue. The int result is boxed with
 * Conversions.intObject, because run returns Object.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure15 extends AroundClosure {
    public BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return Conversions.intObject(BrandsFragment.NewBrandsRecyclerViewAdapter
                .getSectionForPosition_aroundBody14((BrandsFragment.NewBrandsRecyclerViewAdapter)
                        state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
