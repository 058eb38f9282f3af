/*
 * Runs BrandsFragment's hideIndexer body when around advice proceeds. It takes the fragment and
 * join point from state, and returns null because the body yields nothing.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$AjcClosure9 extends AroundClosure {
    public BrandsFragment$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BrandsFragment.hideIndexer_aroundBody8((BrandsFragment) this.state[0], (JoinPoint) this
                .state[1]);
        return null;
    }
}
