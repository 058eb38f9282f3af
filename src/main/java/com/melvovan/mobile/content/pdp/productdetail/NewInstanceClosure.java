/*
 * Carries a newInstance call for CrashHandleAspect; run passes the model in state[0] and the join
 * point in state[1] to newInstanceAroundBody and returns the DetailsFragment it builds.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import com.melvovan.mobile.core.models.legacy.ProductSpecModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewInstanceClosure extends AroundClosure {
    public NewInstanceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return DetailsFragment.newInstanceAroundBody((ProductSpecModel) state[0], (JoinPoint) state[1]);
    }
}
