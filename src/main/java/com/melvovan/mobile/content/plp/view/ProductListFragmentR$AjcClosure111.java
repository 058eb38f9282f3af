/*
 * Stores the receiver, the clicked view and the join point for checkClick_aroundBody110, so around
 * advice can run that body later via AroundClosure.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure111 extends AroundClosure {

    public ProductListFragmentR$AjcClosure111(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProductListFragmentR.checkClick_aroundBody110((ProductListFragmentR) state[0], (View) state[1], (JoinPoint) state[2]);
        // The body is void, so run returns null.
        return null;
    }

}
