/*
 * Closure whose run unboxes state slot 1 to an int position and calls
 * getSwipeLayoutResourceId_aroundBody2 with the adapter and join point from slots 0 and 2. It
 * boxes the int result because run must return Object.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GridWishListRecyclerAdapter$AjcClosure3 extends AroundClosure {
    public GridWishListRecyclerAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return Conversions.intObject(GridWishListRecyclerAdapter.getSwipeLayoutResourceId_aroundBody2((GridWishListRecyclerAdapter) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]));
    }
}
