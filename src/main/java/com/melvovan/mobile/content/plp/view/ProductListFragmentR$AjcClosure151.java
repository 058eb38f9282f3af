/*
 * Proceeds from around advice into _lambda$bindViews$1_aroundBody150 using the fragment, View and
 * JoinPoint captured when the closure was built.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure151 extends AroundClosure{

/**
 * The array given here becomes this.state, and run reads that instead of its own argument.
 */
public ProductListFragmentR$AjcClosure151(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ProductListFragmentR._lambda$bindViews$1_aroundBody150((ProductListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
