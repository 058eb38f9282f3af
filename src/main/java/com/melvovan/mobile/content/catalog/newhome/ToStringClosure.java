/*
 * Runs toStringBody for an intercepted toString, with the instance in state slot 0 and the join
 * point in slot 1; run's argument is ignored.
 */
package com.melvovan.mobile.content.catalog.newhome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToStringClosure extends AroundClosure {
    public ToStringClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return NewHomeFragmentArgs.toStringBody((NewHomeFragmentArgs) state[0], (JoinPoint) state[1]);
    }
}
