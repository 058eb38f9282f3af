/*
 * Closure that lets CrashHandleAspect run the login callback's body. Its state array holds the
 * callback, the boxed success flag and the join point, unboxed and cast back here.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$10$AjcClosure1 extends AroundClosure {
    public ProductListFragmentR$10$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductListFragmentR$10.onLoginCallbackBody((ProductListFragmentR$10) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
