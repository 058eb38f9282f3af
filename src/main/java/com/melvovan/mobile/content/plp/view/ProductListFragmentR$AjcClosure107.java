/*
 * Holds the receiver, view, String and cart Module for addToCart_aroundBody106, so around advice
 * can run that body through AroundClosure.run.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure107 extends AroundClosure {

    public ProductListFragmentR$AjcClosure107(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts follow fixed positions, so the array must be built in exactly this order.
        ProductListFragmentR.addToCart_aroundBody106((ProductListFragmentR) state[0], (View) state[1], (String) state[2], (com.melvovan.mobile.prepay.cart.Module) state[3], (JoinPoint) state[4]);
        return null;
    }

}
