/*
 * Runs the body of BrandsFragment's access$200 when AspectJ around advice proceeds. It takes the
 * fragment and join point from the captured state and returns the body's result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$AjcClosure21 extends AroundClosure {
    public BrandsFragment$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return BrandsFragment.access$200_aroundBody20((BrandsFragment) state[0], (JoinPoint)
                state[1]);
    }
}
