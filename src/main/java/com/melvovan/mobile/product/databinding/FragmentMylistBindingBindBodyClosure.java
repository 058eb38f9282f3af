/*
 * Closure holding a view and a JoinPoint; when run, it calls bindBody, and bindLegacyWrapper
 * passes it to the legacy-module interception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMylistBindingBindBodyClosure extends AroundClosure {
    public FragmentMylistBindingBindBodyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order, view then JoinPoint, must match the array built in bindLegacyWrapper.
        return FragmentMylistBinding.bindBody((View) state[0], (JoinPoint) state[1]);
    }
}
