/*
 * Carries the fragment, a List and the JoinPoint so around advice can proceed into
 * showProductsR_aroundBody48.
 */
package com.melvovan.mobile.content.plp.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure49 extends AroundClosure {
    public ProductListFragmentR$AjcClosure49(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // The List is cast raw, so its element type is not checked here; a wrong element only
        // fails where it is read.
        ProductListFragmentR.showProductsR_aroundBody48((ProductListFragmentR)temp[0], (List)temp[1], (JoinPoint)temp[2]);
        return null;
    }
}
