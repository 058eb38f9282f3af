/*
 * Around-closure for ProductListFragmentR$8.onComplete. It unpacks the observer, the
 * RecommendationRelated value and the join point and calls onComplete_aroundBody0.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.pdp.model.RecommendationRelated;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$8$AjcClosure1 extends AroundClosure {
    public ProductListFragmentR$8$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        // Index order must match the array that onComplete builds; null is returned because the
        // body is void.
        ProductListFragmentR$8.onComplete_aroundBody0((ProductListFragmentR$8) state[0], (RecommendationRelated) state[1], (JoinPoint) state[2]);
        return null;
    }
}
