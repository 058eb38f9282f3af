/*
 * Closure for addToCart_OnClick. Running it calls CreateBasketFragmentR.addToCartOnClickBody with
 * the fragment, clicked view and join point held in its state array.
 */
package com.melvovan.mobile.prepay.cart.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateBasketFragmentR$AjcClosure11 extends AroundClosure {
    public CreateBasketFragmentR$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        CreateBasketFragmentR.addToCartOnClickBody((CreateBasketFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
