/*
 * Defers addToCompare_aroundBody112 behind an AroundClosure, keeping its receiver, view and join
 * point in the inherited state array.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure113 extends AroundClosure {

    public ProductListFragmentR$AjcClosure113(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are ignored; only state is read.
        ProductListFragmentR.addToCompare_aroundBody112((ProductListFragmentR) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
