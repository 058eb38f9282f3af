/*
 * Dispatches an intercepted getPid to getPidBody, passing the instance from state slot 0 and the
 * join point from slot 1; run's parameter is unused.
 */
package com.melvovan.mobile.content.catalog.newhome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPidClosure extends AroundClosure {
    public GetPidClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return NewHomeFragmentArgs.getPidBody((NewHomeFragmentArgs) state[0], (JoinPoint) state[1]);
    }
}
