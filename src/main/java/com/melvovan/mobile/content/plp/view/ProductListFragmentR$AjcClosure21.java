/*
 * Proceeds into updateTrendingVisibility_aroundBody20 using the fragment and JoinPoint held in the
 * closure state, and returns null since the target returns nothing.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure21 extends AroundClosure{

public ProductListFragmentR$AjcClosure21(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ProductListFragmentR.updateTrendingVisibility_aroundBody20((ProductListFragmentR)state[0], (JoinPoint)state[1]);
        return null;
    }
}
