/*
 * Runs Builder.setPidBody for an intercepted setPid, with state holding the Builder in slot 0, the
 * new pid in slot 1 and the join point in slot 2.
 */
package com.melvovan.mobile.content.catalog.newhome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuilderSetPidClosure extends AroundClosure {
    public BuilderSetPidClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return NewHomeFragmentArgs.Builder.setPidBody((NewHomeFragmentArgs.Builder) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
