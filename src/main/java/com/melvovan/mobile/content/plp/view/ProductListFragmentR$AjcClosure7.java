/*
 * Around closure that proceeds into onCreate_aroundBody6 with the fragment, a Bundle and the
 * JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure7 extends AroundClosure {
    public ProductListFragmentR$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // A null Bundle in slot 1 passes the cast and reaches the body unchanged; run returns
        // null.
        ProductListFragmentR.onCreate_aroundBody6((ProductListFragmentR)temp[0], (Bundle)temp[1], (JoinPoint)temp[2]);
        return null;
    }
}
