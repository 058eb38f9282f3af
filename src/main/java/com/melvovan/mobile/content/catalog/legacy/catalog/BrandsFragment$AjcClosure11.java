/*
 * Closure for the fragment's showIndexer; run casts state slot 0 to the fragment and slot 1 to its
 * JoinPoint, calls showIndexer_aroundBody10 and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$AjcClosure11 extends AroundClosure {
    public BrandsFragment$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsFragment.showIndexer_aroundBody10(((BrandsFragment) state[0]), (JoinPoint) state[1]);
        return null;
    }

}
