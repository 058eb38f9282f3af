/*
 * Forwards an intercepted setPreviousPid to setPreviousPidBody. State slot 0 is the Builder, slot
 * 1 the new value, which may be null, and slot 2 the join point.
 */
package com.melvovan.mobile.content.catalog.newhome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuilderSetPreviousPidClosure extends AroundClosure {
    public BuilderSetPreviousPidClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return NewHomeFragmentArgs.Builder.setPreviousPidBody((NewHomeFragmentArgs.Builder) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
