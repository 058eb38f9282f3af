/*
 * Around-closure for ProductListFragmentR$6.onComplete. It unpacks the observer, the
 * AggregateProductList and the join point from its state array and calls onComplete_aroundBody0.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$6$AjcClosure1 extends AroundClosure {
    public ProductListFragmentR$6$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        // Casts must follow the array order (observer, list, join point); the body is void, so
        // null is returned.
        ProductListFragmentR$6.onComplete_aroundBody0((ProductListFragmentR$6) state[0], (AggregateProductList) state[1], (JoinPoint) state[2]);
        return null;
    }
}
