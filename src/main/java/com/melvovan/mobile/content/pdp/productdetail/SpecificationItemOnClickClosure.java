/*
 * Carries a label click for CrashHandleAspect; run casts the fragment, the clicked view and the
 * join point from state positions 0 to 2, calls specificationItemOnClickAroundBody and returns
 * null, since the handler has no result.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpecificationItemOnClickClosure extends AroundClosure {
    public SpecificationItemOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DetailsFragment.specificationItemOnClickAroundBody((DetailsFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
