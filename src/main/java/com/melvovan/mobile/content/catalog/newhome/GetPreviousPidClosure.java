/*
 * Runs getPreviousPidBody for an intercepted getPreviousPid, casting state slot 0 to the arguments
 * instance and slot 1 to the join point, and ignoring objArr.
 */
package com.melvovan.mobile.content.catalog.newhome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPreviousPidClosure extends AroundClosure {
    public GetPreviousPidClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return NewHomeFragmentArgs.getPreviousPidBody((NewHomeFragmentArgs) state[0], (JoinPoint) state[1]);
    }
}
