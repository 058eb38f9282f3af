/*
 * Runs access$1000_aroundBody174 for around advice using the two-slot state of fragment and
 * JoinPoint, and returns null to the caller of proceed.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure175 extends AroundClosure{

public ProductListFragmentR$AjcClosure175(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ProductListFragmentR.access$1000_aroundBody174((ProductListFragmentR)state[0], (JoinPoint)state[1]);
        return null;
    }
}
