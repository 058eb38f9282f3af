/*
 * Around closure for update_aroundBody66, whose int argument travels boxed in the Object state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$AjcClosure67 extends AroundClosure {
    public ProductListFragmentR$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Conversions.intValue turns the boxed number in slot 1 back into an int, e.g. an Integer
        // 3 becomes 3, before the body runs.
        ProductListFragmentR.update_aroundBody66((ProductListFragmentR)temp[0], Conversions.intValue(temp[1]), (JoinPoint)temp[2]);
        return null;
    }
}
