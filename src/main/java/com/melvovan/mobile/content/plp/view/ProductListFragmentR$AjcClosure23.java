/*
 * Closure for initFragmentView_aroundBody22, which takes the fragment, a Bundle and a View, with
 * the JoinPoint last.
 */
package com.melvovan.mobile.content.plp.view;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure23 extends AroundClosure{

public ProductListFragmentR$AjcClosure23(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Bundle comes before View in state, and reversing them would throw ClassCastException.
        ProductListFragmentR.initFragmentView_aroundBody22((ProductListFragmentR)state[0], (Bundle)state[1], (View)state[2], (JoinPoint)state[3]);
        return null;
    }
}
