/*
 * Around closure that proceeds into onSwapButtonClicked_aroundBody94 with the fragment, an
 * ImageButton and the JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import android.widget.ImageButton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure95 extends AroundClosure {
    public ProductListFragmentR$AjcClosure95(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Slot 1 must be an ImageButton or null; a plain Button there would fail the cast. The
        // advice receives null.
        ProductListFragmentR.onSwapButtonClicked_aroundBody94((ProductListFragmentR)temp[0], (ImageButton)temp[1], (JoinPoint)temp[2]);
        return null;
    }
}
