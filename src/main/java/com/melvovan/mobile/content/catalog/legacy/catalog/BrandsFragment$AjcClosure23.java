/*
 * Runs the body of BrandsFragment's access$300 when around advice proceeds. It takes the fragment
 * from state[0] and the join point from state[1], and returns the body's result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$AjcClosure23 extends AroundClosure {
    public BrandsFragment$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return BrandsFragment.access$300_aroundBody22((BrandsFragment) state[0], (JoinPoint)
                state[1]);
    }
}
