/*
 * Closure that CrashHandleAspect receives for onGetErrorMessage. Running it calls
 * CreateBasketFragmentR$1.onGetErrorMessageBody with the observer, throwable and join point from
 * its state array.
 */
package com.melvovan.mobile.prepay.cart.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateBasketFragmentR$1$AjcClosure3 extends AroundClosure {
    public CreateBasketFragmentR$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        CreateBasketFragmentR$1.onGetErrorMessageBody((CreateBasketFragmentR$1)state[0], (Throwable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
