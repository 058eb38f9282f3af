/*
 * Closure holding an inflater and a JoinPoint; when run, it calls inflateLegacyWrapper, and the
 * one-argument inflate passes it to the product-module interception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMylistBindingInflateLegacyClosure extends AroundClosure {
    public FragmentMylistBindingInflateLegacyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order, inflater then JoinPoint, must match the array built in the one-argument
        // inflate.
        return FragmentMylistBinding.inflateLegacyWrapper((LayoutInflater) state[0], (JoinPoint) state[1]);
    }
}
