/*
 * Closure that lets CrashHandleAspect run the clear-all tab body. Its state holds only the
 * listener and the join point, because the handler takes no arguments.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$11$AjcClosure1 extends AroundClosure {
    public ProductListFragmentR$11$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductListFragmentR$11.onClearAllTabClickedBody((ProductListFragmentR$11) state[0], (JoinPoint) state[1]);
        return null;
    }
}
