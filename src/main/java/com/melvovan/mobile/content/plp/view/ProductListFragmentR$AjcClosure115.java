/*
 * Lets around advice run itemClicked_aroundBody114 later, with the receiver, view, boxed int and
 * join point stored as AroundClosure state.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$AjcClosure115 extends AroundClosure {

    public ProductListFragmentR$AjcClosure115(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes state[2] before the call.
        ProductListFragmentR.itemClicked_aroundBody114((ProductListFragmentR) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }

}
