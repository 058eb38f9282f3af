/*
 * Closure whose run calls logAddToWishListEvent_aroundBody2 with the adapter, the unboxed overflow
 * flag and the join point from state slots 0 to 2, and returns null for the void method.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RecycleBinRecyclerAdapter$AjcClosure3 extends AroundClosure {
    public RecycleBinRecyclerAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        RecycleBinRecyclerAdapter.logAddToWishListEvent_aroundBody2((RecycleBinRecyclerAdapter) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
