/*
 * Around closure for setListTitle_aroundBody90, holding the fragment, a String and the JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure91 extends AroundClosure {
    public ProductListFragmentR$AjcClosure91(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Slot order is fragment, String, JoinPoint; a null String passes the cast unchanged. run
        // yields null.
        ProductListFragmentR.setListTitle_aroundBody90((ProductListFragmentR)temp[0], (String)temp[1], (JoinPoint)temp[2]);
        return null;
    }
}
