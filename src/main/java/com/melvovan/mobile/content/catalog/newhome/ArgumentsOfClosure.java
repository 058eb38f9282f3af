/*
 * Lets CrashHandleAspect run argumentsOfBody for an intercepted argumentsOf call. It unpacks the
 * instance from state slot 0 and the join point from slot 1, and ignores run's own parameter.
 */
package com.melvovan.mobile.content.catalog.newhome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArgumentsOfClosure extends AroundClosure {
    public ArgumentsOfClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return NewHomeFragmentArgs.argumentsOfBody((NewHomeFragmentArgs) state[0], (JoinPoint) state[1]);
    }
}
