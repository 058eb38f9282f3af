/*
 * Proceeds into access$800_aroundBody170, passing the stored fragment, a raw List and the
 * JoinPoint. The raw cast does not check the element type.
 */
package com.melvovan.mobile.content.plp.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure171 extends AroundClosure{

public ProductListFragmentR$AjcClosure171(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ProductListFragmentR.access$800_aroundBody170((ProductListFragmentR)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
