/*
 * Proceeds into logScreenView_aroundBody24 with the fragment and JoinPoint from state and returns
 * null to the around advice that called proceed.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure25 extends AroundClosure{

public ProductListFragmentR$AjcClosure25(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ProductListFragmentR.logScreenView_aroundBody24((ProductListFragmentR)state[0], (JoinPoint)state[1]);
        return null;
    }
}
