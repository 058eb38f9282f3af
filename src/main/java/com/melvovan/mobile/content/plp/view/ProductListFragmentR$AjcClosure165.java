/*
 * Proceeds into access$500_aroundBody164 using only the fragment and JoinPoint held in state, and
 * the advice receives null since nothing is returned.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure165 extends AroundClosure{

public ProductListFragmentR$AjcClosure165(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ProductListFragmentR.access$500_aroundBody164((ProductListFragmentR)state[0], (JoinPoint)state[1]);
        return null;
    }
}
