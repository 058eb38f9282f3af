/*
 * Closure holding the inflater, parent, boxed attach flag and JoinPoint; when run, it calls
 * inflateWithParentBody for the legacy-module interception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentMylistBindingInflateWithParentBodyClosure extends AroundClosure {
    public FragmentMylistBindingInflateWithParentBodyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots follow inflateWithParentLegacyWrapper's array, and slot 2 holds a Boolean
        // boxed there that Conversions.booleanValue turns back into a primitive.
        return FragmentMylistBinding.inflateWithParentBody((LayoutInflater) state[0], (ViewGroup) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    }
}
