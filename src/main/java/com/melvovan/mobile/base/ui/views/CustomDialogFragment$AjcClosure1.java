/*
 * Closure for CustomDialogFragment.onCreate_aroundBody0: slot 0 holds the fragment, slot 1 the
 * Bundle and slot 2 the JoinPoint. run calls that static method and returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment$AjcClosure1 extends AroundClosure {
    public CustomDialogFragment$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CustomDialogFragment.onCreate_aroundBody0((CustomDialogFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
