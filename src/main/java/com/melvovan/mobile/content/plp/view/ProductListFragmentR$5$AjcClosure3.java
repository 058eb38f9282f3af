/*
 * Around-closure for ProductListFragmentR$5.on451ErrorHandle: it unpacks the observer and the join
 * point and runs on451ErrorHandle_aroundBody2.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$5$AjcClosure3 extends AroundClosure {
    public ProductListFragmentR$5$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        // The primitive boolean is boxed with Conversions so it can pass back through the aspect,
        // and on451ErrorHandle unboxes it again.
        return Conversions.booleanObject(ProductListFragmentR$5.on451ErrorHandle_aroundBody2((ProductListFragmentR$5) state[0], (JoinPoint) state[1]));
    }
}
