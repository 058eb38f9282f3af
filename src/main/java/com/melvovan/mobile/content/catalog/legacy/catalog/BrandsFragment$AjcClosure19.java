/*
 * Closure around BrandsFragment.access$100; run returns the result of access$100_aroundBody18 for
 * the fragment in state slot 0, the object whose setBrandsHeader the scroll listener calls.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$AjcClosure19 extends AroundClosure {
    public BrandsFragment$AjcClosure19(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return BrandsFragment.access$100_aroundBody18(((BrandsFragment) state[0]), (JoinPoint) state[1]);
    }
}
