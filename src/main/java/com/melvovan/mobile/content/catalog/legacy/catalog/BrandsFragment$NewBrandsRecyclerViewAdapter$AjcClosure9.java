/*
 * Runs the adapter's getItemCount body when around advice proceeds. It passes the adapter and join
 * point from state, and boxes the int count with Conversions.intObject so run can return it as an
 * Object.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure9 extends AroundClosure {
    public BrandsFragment$NewBrandsRecyclerViewAdapter$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return Conversions.intObject(BrandsFragment.NewBrandsRecyclerViewAdapter
                .getItemCount_aroundBody8((BrandsFragment.NewBrandsRecyclerViewAdapter) state[0],
                        (JoinPoint) state[1]));
    }
}
