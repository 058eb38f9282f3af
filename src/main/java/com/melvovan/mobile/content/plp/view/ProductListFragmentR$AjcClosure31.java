/*
 * Proceeds into showUnavailableInRegion_aroundBody30 with the fragment and JoinPoint stored in
 * state, returning null to the around advice that invoked it.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure31 extends AroundClosure{

public ProductListFragmentR$AjcClosure31(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ProductListFragmentR.showUnavailableInRegion_aroundBody30((ProductListFragmentR)state[0], (JoinPoint)state[1]);
        return null;
    }
}
