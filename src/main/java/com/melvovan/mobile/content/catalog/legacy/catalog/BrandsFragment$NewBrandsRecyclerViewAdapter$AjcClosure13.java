/*
 * Runs the adapter's getPositionForSection body when around advice proceeds. The section index is
 * stored boxed in state[1], so Conversions.intValue unboxes it. Conversions.intObject then boxes
 * the int result, because run must return an Object.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure13 extends AroundClosure {
    public BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return Conversions.intObject(BrandsFragment.NewBrandsRecyclerViewAdapter
                .getPositionForSection_aroundBody12((BrandsFragment.NewBrandsRecyclerViewAdapter)
                        state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
