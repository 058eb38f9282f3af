/*
 * Closure for access$100. Running it returns the Boolean that CreateBasketFragmentR.access$100Body
 * reads from the fragment in state slot 0.
 */
package com.melvovan.mobile.prepay.cart.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateBasketFragmentR$AjcClosure15 extends AroundClosure {
    public CreateBasketFragmentR$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return CreateBasketFragmentR.access$100Body((CreateBasketFragmentR)state[0], (JoinPoint)state[1]);
    }
}
