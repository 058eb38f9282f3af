/*
 * Runs toBundleBody for an intercepted toBundle, reading the instance from state slot 0 and the
 * join point from slot 1; objArr is not used.
 */
package com.melvovan.mobile.content.catalog.newhome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToBundleClosure extends AroundClosure {
    public ToBundleClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return NewHomeFragmentArgs.toBundleBody((NewHomeFragmentArgs) state[0], (JoinPoint) state[1]);
    }
}
