/*
 * Closure for updateDisplayName_aroundBody2, which receives the fragment and a String, followed by
 * the JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure3 extends AroundClosure{

public ProductListFragmentR$AjcClosure3(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The String slot is cast directly, so a null entry is passed on as null.
        ProductListFragmentR.updateDisplayName_aroundBody2((ProductListFragmentR)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
