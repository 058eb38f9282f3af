/*
 * Closure through which CrashHandleAspect runs the product observer's onComplete body, using the
 * product list from its state array. It then returns null.
 */
package com.melvovan.mobile.content.plp.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$2$AjcClosure1 extends AroundClosure {
    public ProductListFragmentR$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductListFragmentR$2.onCompleteBody((ProductListFragmentR$2) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
