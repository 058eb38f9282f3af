/*
 * Runs hashCodeBody for an intercepted hashCode, taking the instance and join point from state
 * slots 0 and 1. The int result is boxed because run returns Object, and hashCode unboxes it.
 */
package com.melvovan.mobile.content.catalog.newhome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HashCodeClosure extends AroundClosure {
    public HashCodeClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return Conversions.intObject(NewHomeFragmentArgs.hashCodeBody((NewHomeFragmentArgs) state[0], (JoinPoint) state[1]));
    }
}
