/*
 * Closure holding a view and a JoinPoint; when run, it calls bindLegacyWrapper, and bind passes it
 * to the product-module interception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMylistBindingBindLegacyClosure extends AroundClosure {
    public FragmentMylistBindingBindLegacyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order, view then JoinPoint, must match the array built in bind.
        return FragmentMylistBinding.bindLegacyWrapper((View) state[0], (JoinPoint) state[1]);
    }
}
