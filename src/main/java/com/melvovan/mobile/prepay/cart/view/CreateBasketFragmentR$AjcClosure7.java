/*
 * Closure for getBasket. Running it calls CreateBasketFragmentR.getBasketBody with the fragment
 * and join point from state slots 0 and 1.
 */
package com.melvovan.mobile.prepay.cart.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateBasketFragmentR$AjcClosure7 extends AroundClosure {
    public CreateBasketFragmentR$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        CreateBasketFragmentR.getBasketBody((CreateBasketFragmentR)state[0], (JoinPoint)state[1]);
        return null;
    }
}
