/*
 * Around closure for setListTitleText_aroundBody54, holding the fragment, a String and the
 * JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure55 extends AroundClosure {
    public ProductListFragmentR$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Slot order is fragment, String, JoinPoint; any other order fails at the cast, and null
        // goes back to the advice.
        ProductListFragmentR.setListTitleText_aroundBody54((ProductListFragmentR)temp[0], (String)temp[1], (JoinPoint)temp[2]);
        return null;
    }
}
