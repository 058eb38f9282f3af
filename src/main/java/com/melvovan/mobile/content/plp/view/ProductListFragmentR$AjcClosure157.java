/*
 * Proceeds into access$100_aroundBody156 for AspectJ around advice and hands its result back
 * unchanged as an Object.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure157 extends AroundClosure{

public ProductListFragmentR$AjcClosure157(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The state holds only two slots here: the fragment at 0 and the JoinPoint at 1.
        Object _aroundBody = ProductListFragmentR.access$100_aroundBody156((ProductListFragmentR)state[0], (JoinPoint)state[1]);
        return _aroundBody;
    }
}
