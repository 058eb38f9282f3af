/*
 * Carries an init call for CrashHandleAspect; run reads the fragment, the ProductSpecModel and the
 * join point from state indexes 0, 1 and 2, ignores args, calls initAroundBody and returns null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import com.melvovan.mobile.core.models.legacy.ProductSpecModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitClosure extends AroundClosure {
    public InitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DetailsFragment.initAroundBody((DetailsFragment) state[0], (ProductSpecModel) state[1], (JoinPoint) state[2]);
        return null;
    }
}
