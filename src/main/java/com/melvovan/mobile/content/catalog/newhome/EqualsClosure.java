/*
 * Runs equalsBody for an intercepted equals, with the instance, the compared object and the join
 * point in state slots 0 to 2. The boolean is boxed because run returns Object, and equals unboxes
 * it.
 */
package com.melvovan.mobile.content.catalog.newhome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EqualsClosure extends AroundClosure {
    public EqualsClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return Conversions.booleanObject(NewHomeFragmentArgs.equalsBody((NewHomeFragmentArgs) state[0], state[1], (JoinPoint) state[2]));
    }
}
