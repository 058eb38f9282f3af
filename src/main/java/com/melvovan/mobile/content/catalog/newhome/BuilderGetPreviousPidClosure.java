/*
 * Dispatches an intercepted Builder.getPreviousPid to getPreviousPidBody, taking the Builder from
 * state slot 0 and the join point from slot 1, and ignoring run's argument.
 */
package com.melvovan.mobile.content.catalog.newhome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuilderGetPreviousPidClosure extends AroundClosure {
    public BuilderGetPreviousPidClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return NewHomeFragmentArgs.Builder.getPreviousPidBody((NewHomeFragmentArgs.Builder) state[0], (JoinPoint) state[1]);
    }
}
