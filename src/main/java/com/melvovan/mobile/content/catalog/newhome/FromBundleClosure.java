/*
 * Runs the static fromBundleBody for an intercepted fromBundle. Slot 0 holds the Bundle, not an
 * instance, because the call has no receiver; slot 1 holds the join point.
 */
package com.melvovan.mobile.content.catalog.newhome;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FromBundleClosure extends AroundClosure {
    public FromBundleClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return NewHomeFragmentArgs.fromBundleBody((Bundle) state[0], (JoinPoint) state[1]);
    }
}
