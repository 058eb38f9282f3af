/*
 * Around closure that calls updateDescriptionText_aroundBody4 with the fragment, a String and the
 * JoinPoint from its state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure5 extends AroundClosure {
    public ProductListFragmentR$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // A null in slot 1 passes the String cast unchanged and reaches the body; run returns
        // null.
        ProductListFragmentR.updateDescriptionText_aroundBody4((ProductListFragmentR)temp[0], (String)temp[1], (JoinPoint)temp[2]);
        return null;
    }
}
