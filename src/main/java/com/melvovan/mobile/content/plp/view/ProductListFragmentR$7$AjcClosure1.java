/*
 * Around-closure for ProductListFragmentR$7.onComplete: it unpacks the observer, the category list
 * and the join point and calls onComplete_aroundBody0.
 */
package com.melvovan.mobile.content.plp.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$7$AjcClosure1 extends AroundClosure {
    public ProductListFragmentR$7$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        // The list is cast as a raw List; nothing checks what its elements are.
        ProductListFragmentR$7.onComplete_aroundBody0((ProductListFragmentR$7) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
