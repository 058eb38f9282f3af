package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs logAddToWishListEvent_aroundBody2 for the aspect; being void, it always returns null.
 */
public class ProductListRecyclerAdapter$AjcClosure3 extends AroundClosure {
    public ProductListRecyclerAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        ProductListRecyclerAdapter.logAddToWishListEvent_aroundBody2((ProductListRecyclerAdapter) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
