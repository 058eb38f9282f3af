/*
 * Carries an onResume call for CrashHandleAspect; run casts state[0] to the fragment, calls its
 * onResumeAroundBody with the join point from state[1], and returns null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnResumeClosure extends AroundClosure {
    public OnResumeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((DetailsFragment) state[0]).onResumeAroundBody((JoinPoint) state[1]);
        return null;
    }
}
