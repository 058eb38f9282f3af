/*
 * Carries a setSpecifications call for CrashHandleAspect; run takes the fragment and the join
 * point from state positions 0 and 1, calls setSpecificationsAroundBody and returns null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSpecificationsClosure extends AroundClosure {
    public SetSpecificationsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DetailsFragment.setSpecificationsAroundBody((DetailsFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
