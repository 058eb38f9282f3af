/*
 * Defers addToWishList_aroundBody102 behind an AroundClosure, so around advice decides when it
 * runs, with the view and join point captured up front.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure103 extends AroundClosure {

    public ProductListFragmentR$AjcClosure103(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductListFragmentR.addToWishList_aroundBody102((ProductListFragmentR) state[0], (View) state[1], (JoinPoint) state[2]);
        // The body returns void, so run hands back null.
        return null;
    }

}
