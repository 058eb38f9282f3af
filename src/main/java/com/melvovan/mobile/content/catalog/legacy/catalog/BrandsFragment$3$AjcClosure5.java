/*
 * Closure for the observer's error path; run hands the Throwable in state slot 1 to
 * onError_aroundBody4, which only logs and closes the loading UI.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$3$AjcClosure5 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsFragment$3.onError_aroundBody4(((BrandsFragment$3) state[0]), ((Throwable) state[1]), ((JoinPoint) state[2]));
        return null;
    }

    public BrandsFragment$3$AjcClosure5(Object[] args) {
        super(args);
    }
}
