/*
 * Closure holding an inflater and a JoinPoint; when run, it calls inflateBody, and
 * inflateLegacyWrapper passes it to the legacy-module interception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMylistBindingInflateBodyClosure extends AroundClosure {
    public FragmentMylistBindingInflateBodyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order, inflater then JoinPoint, must match the array built in inflateLegacyWrapper.
        return FragmentMylistBinding.inflateBody((LayoutInflater) state[0], (JoinPoint) state[1]);
    }
}
