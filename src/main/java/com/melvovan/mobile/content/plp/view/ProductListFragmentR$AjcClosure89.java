/*
 * Around closure that proceeds into startPageViaDeepLink_aroundBody88 with the fragment, an
 * Android Uri and the JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure89 extends AroundClosure {
    public ProductListFragmentR$AjcClosure89(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // The Uri comes from slot 1 of the captured state, not from the args parameter; the advice
        // gets null.
        ProductListFragmentR.startPageViaDeepLink_aroundBody88((ProductListFragmentR)temp[0], (Uri)temp[1], (JoinPoint)temp[2]);
        return null;
    }
}
