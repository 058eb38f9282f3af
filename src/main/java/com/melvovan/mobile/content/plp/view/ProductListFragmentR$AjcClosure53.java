/*
 * Around closure for setPeekabooMenuText_aroundBody52, holding the fragment, a String and the
 * JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure53 extends AroundClosure {
    public ProductListFragmentR$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Reads slots 0 to 2 of the captured state; the args parameter is unused and the advice
        // receives null.
        ProductListFragmentR.setPeekabooMenuText_aroundBody52((ProductListFragmentR)temp[0], (String)temp[1], (JoinPoint)temp[2]);
        return null;
    }
}
