/*
 * Closure for CustomDialogFragment.onViewCreated_aroundBody6. The slots hold the fragment, the
 * View, the Bundle and the JoinPoint, in that order. run calls the method and then returns null.
 */
package com.melvovan.mobile.base.ui.views;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment$AjcClosure7 extends AroundClosure {
    public CustomDialogFragment$AjcClosure7(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CustomDialogFragment.onViewCreated_aroundBody6((CustomDialogFragment) state[0], (View) state[1], (Bundle) state[2], (JoinPoint) state[3]);
        return null;
    }
}
