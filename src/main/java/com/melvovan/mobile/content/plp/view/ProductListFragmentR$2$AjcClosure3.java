/*
 * Closure through which CrashHandleAspect runs the product observer's retry body. Its state holds
 * only the observer and the join point.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$2$AjcClosure3 extends AroundClosure {
    public ProductListFragmentR$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductListFragmentR$2.onTryAgainBody((ProductListFragmentR$2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
