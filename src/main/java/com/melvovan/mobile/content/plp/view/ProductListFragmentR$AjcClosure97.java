/*
 * Around closure that proceeds into onFilterSortButtonClicked_aroundBody96 with the fragment, a
 * Button and the JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import android.widget.Button;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure97 extends AroundClosure {
    public ProductListFragmentR$AjcClosure97(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Slot 1 is cast to Button, so an ImageButton or other view there throws
        // ClassCastException; run yields null.
        ProductListFragmentR.onFilterSortButtonClicked_aroundBody96((ProductListFragmentR)temp[0], (Button)temp[1], (JoinPoint)temp[2]);
        return null;
    }
}
