/*
 * Around closure for setSortFilterModel_aroundBody68, keeping the fragment, a boxed int and the
 * JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$AjcClosure69 extends AroundClosure {
    public ProductListFragmentR$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Slot 1 holds the int as an Object, so Conversions.intValue unboxes it; a boxed 2 arrives
        // as 2. The advice then receives null.
        ProductListFragmentR.setSortFilterModel_aroundBody68((ProductListFragmentR)temp[0], Conversions.intValue(temp[1]), (JoinPoint)temp[2]);
        return null;
    }
}
