/*
 * Proceeds into access$700_aroundBody168 with the stored fragment and JoinPoint and returns null
 * to the advice, as the target returns nothing.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure169 extends AroundClosure{

public ProductListFragmentR$AjcClosure169(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ProductListFragmentR.access$700_aroundBody168((ProductListFragmentR)state[0], (JoinPoint)state[1]);
        return null;
    }
}
