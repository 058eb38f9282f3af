/*
 * Closure whose run replays logAddToCartEvent_aroundBody4 from state slots holding the adapter,
 * two boxed booleans, the product id and the join point, in that order. It returns null because
 * the wrapped method is void.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GridWishListRecyclerAdapter$AjcClosure5 extends AroundClosure {
    public GridWishListRecyclerAdapter$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        GridWishListRecyclerAdapter.logAddToCartEvent_aroundBody4((GridWishListRecyclerAdapter) this.state[0], Conversions.booleanValue(this.state[1]), Conversions.booleanValue(this.state[2]), (String) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
