/*
 * Runs _lambda$bindViews$0_aroundBody152 for AspectJ around advice, unpacking the fragment, View
 * and JoinPoint from the stored state array.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure153 extends AroundClosure{

public ProductListFragmentR$AjcClosure153(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The target returns nothing, so proceed gives null to the advice.
        ProductListFragmentR._lambda$bindViews$0_aroundBody152((ProductListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
