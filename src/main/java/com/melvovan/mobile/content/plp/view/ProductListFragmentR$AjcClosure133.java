/*
 * Defers renderSelectedFiltersTabs_aroundBody132 behind an AroundClosure holding the receiver, a
 * List and the join point.
 */
package com.melvovan.mobile.content.plp.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure133 extends AroundClosure {

    public ProductListFragmentR$AjcClosure133(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The List is cast raw, so element types are not checked here.
        ProductListFragmentR.renderSelectedFiltersTabs_aroundBody132((ProductListFragmentR) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }

}
