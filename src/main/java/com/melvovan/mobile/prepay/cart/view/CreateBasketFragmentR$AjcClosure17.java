/*
 * Closure for access$102. Running it returns whatever CreateBasketFragmentR.access$102Body
 * assigns, using the fragment and Boolean from state slots 0 and 1.
 */
package com.melvovan.mobile.prepay.cart.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateBasketFragmentR$AjcClosure17 extends AroundClosure {
    public CreateBasketFragmentR$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return CreateBasketFragmentR.access$102Body((CreateBasketFragmentR)state[0], (Boolean)state[1], (JoinPoint)state[2]);
    }
}
