/*
 * Closure whose run replays RecycleBinRecyclerAdapter.logAddToCartEvent_aroundBody0 from state
 * slots holding the adapter, two boxed booleans, the product id and the join point. It returns
 * null for the void method.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RecycleBinRecyclerAdapter$AjcClosure1 extends AroundClosure {
    public RecycleBinRecyclerAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        RecycleBinRecyclerAdapter.logAddToCartEvent_aroundBody0((RecycleBinRecyclerAdapter) this.state[0], Conversions.booleanValue(this.state[1]), Conversions.booleanValue(this.state[2]), (String) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
