/*
 * Closure around BrandsFragment.access$000, the adapter getter the listeners use; run returns what
 * access$000_aroundBody16 yields for the fragment in state slot 0.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$AjcClosure17 extends AroundClosure {
    public BrandsFragment$AjcClosure17(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return BrandsFragment.access$000_aroundBody16(
            ((BrandsFragment) state[0]), (JoinPoint) state[1]);
    }
}
