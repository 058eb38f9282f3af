/*
 * Closure for newInstance. Running it returns the Fragment built by
 * CreateBasketFragmentR.newInstanceBody from the Intent in state slot 0.
 */
package com.melvovan.mobile.prepay.cart.view;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateBasketFragmentR$AjcClosure1 extends AroundClosure {
    public CreateBasketFragmentR$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return CreateBasketFragmentR.newInstanceBody((Intent)state[0], (JoinPoint)state[1]);
    }
}
