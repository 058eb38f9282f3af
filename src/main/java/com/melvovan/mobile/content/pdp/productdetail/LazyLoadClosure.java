/*
 * Carries a lazyLoad call for CrashHandleAspect; run casts state[0] to the fragment and state[1]
 * to the join point, passes them to lazyLoadAroundBody and returns null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LazyLoadClosure extends AroundClosure {
    public LazyLoadClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DetailsFragment.lazyLoadAroundBody((DetailsFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
