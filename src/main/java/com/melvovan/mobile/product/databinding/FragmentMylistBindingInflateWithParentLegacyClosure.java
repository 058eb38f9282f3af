/*
 * Closure holding the inflater, parent, boxed attach flag and JoinPoint; when run, it calls
 * inflateWithParentLegacyWrapper for the product-module interception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentMylistBindingInflateWithParentLegacyClosure extends AroundClosure {
    public FragmentMylistBindingInflateWithParentLegacyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots follow the array built in the three-argument inflate, and slot 2 holds the
        // Boolean boxed there, which is unboxed before the call.
        return FragmentMylistBinding.inflateWithParentLegacyWrapper((LayoutInflater) state[0], (ViewGroup) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
