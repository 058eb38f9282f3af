/*
 * Closure holding a binding and its JoinPoint; when run, it calls getRootLegacyWrapper, and
 * getRoot_2 passes it to the product-module interception.
 */
package com.melvovan.mobile.product.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMylistBindingGetRootLegacyClosure extends AroundClosure {
    public FragmentMylistBindingGetRootLegacyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order, binding then JoinPoint, matches the array built in getRoot_2.
        return FragmentMylistBinding.getRootLegacyWrapper((FragmentMylistBinding) state[0], (JoinPoint) state[1]);
    }
}
