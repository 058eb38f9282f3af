/*
 * Closure holding a binding and its JoinPoint; when run, it returns getRootBody's result, and
 * getRootLegacyWrapper passes it to the legacy-module interception.
 */
package com.melvovan.mobile.product.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMylistBindingGetRootBodyClosure extends AroundClosure {
    public FragmentMylistBindingGetRootBodyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order, binding then JoinPoint, matches the array built in getRootLegacyWrapper.
        return FragmentMylistBinding.getRootBody((FragmentMylistBinding) state[0], (JoinPoint) state[1]);
    }
}
