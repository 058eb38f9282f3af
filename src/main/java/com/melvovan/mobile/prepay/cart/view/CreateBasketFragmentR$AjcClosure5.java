/*
 * Closure for onViewCreated. Running it calls CreateBasketFragmentR.onViewCreatedBody with the
 * fragment, view, saved state and join point taken from its state array.
 */
package com.melvovan.mobile.prepay.cart.view;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateBasketFragmentR$AjcClosure5 extends AroundClosure {
    public CreateBasketFragmentR$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        CreateBasketFragmentR.onViewCreatedBody((CreateBasketFragmentR)state[0], (View)state[1], (Bundle)state[2], (JoinPoint)state[3]);
        return null;
    }
}
