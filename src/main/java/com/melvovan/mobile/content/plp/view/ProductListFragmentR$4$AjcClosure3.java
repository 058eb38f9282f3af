/*
 * Closure through which CrashHandleAspect runs the category banner observer's error-message body
 * with the Throwable from its state. It then returns null.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$4$AjcClosure3 extends AroundClosure {
    public ProductListFragmentR$4$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductListFragmentR$4.onGetErrorMessageBody((ProductListFragmentR$4) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
