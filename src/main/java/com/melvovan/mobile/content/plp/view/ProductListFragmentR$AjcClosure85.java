/*
 * Around closure that proceeds into hidePeekabooBestSeller_aroundBody84 for the fragment in its
 * state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure85 extends AroundClosure {
    public ProductListFragmentR$AjcClosure85(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Needs only the fragment in slot 0 and the JoinPoint in slot 1; the advice receives null.
        ProductListFragmentR.hidePeekabooBestSeller_aroundBody84((ProductListFragmentR)temp[0], (JoinPoint)temp[1]);
        return null;
    }
}
