/*
 * Around closure that proceeds into onAttach_aroundBody58 with the fragment, an Android Context
 * and the JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure59 extends AroundClosure {
    public ProductListFragmentR$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // The Context sits in slot 1 and the JoinPoint in slot 2; the call's outcome is not passed
        // on, so run gives null.
        ProductListFragmentR.onAttach_aroundBody58((ProductListFragmentR)temp[0], (Context)temp[1], (JoinPoint)temp[2]);
        return null;
    }
}
