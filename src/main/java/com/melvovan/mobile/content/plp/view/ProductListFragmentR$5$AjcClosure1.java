/*
 * Around-closure that carries the state array built by ProductListFragmentR$5.onComplete. When
 * CrashHandleAspect proceeds, it unpacks the array and calls onComplete_aroundBody0 with the
 * observer, the AggregateProductList and the join point.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$5$AjcClosure1 extends AroundClosure {
    public ProductListFragmentR$5$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        // Indexes 0, 1 and 2 must match the order in which onComplete fills the array; the body is
        // void, so null is returned.
        ProductListFragmentR$5.onComplete_aroundBody0((ProductListFragmentR$5) state[0], (AggregateProductList) state[1], (JoinPoint) state[2]);
        return null;
    }
}
