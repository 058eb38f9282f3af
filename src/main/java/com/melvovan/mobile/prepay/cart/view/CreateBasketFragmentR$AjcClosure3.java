/*
 * Closure for onCreateView. Running it returns the View from
 * CreateBasketFragmentR.onCreateViewBody, passing the fragment, inflater, container, saved state
 * and join point from its state array.
 */
package com.melvovan.mobile.prepay.cart.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateBasketFragmentR$AjcClosure3 extends AroundClosure {
    public CreateBasketFragmentR$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return CreateBasketFragmentR.onCreateViewBody((CreateBasketFragmentR)state[0], (LayoutInflater)state[1], (ViewGroup)state[2], (Bundle)state[3], (JoinPoint)state[4]);
    }
}
