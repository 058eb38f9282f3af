/*
 * Closure for CustomDialogFragment.onCreateView_aroundBody4. run passes the fragment,
 * LayoutInflater, ViewGroup and Bundle from slots 0 to 3 plus the JoinPoint from slot 4, and
 * returns that method's result unchanged.
 */
package com.melvovan.mobile.base.ui.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment$AjcClosure5 extends AroundClosure {
    public CustomDialogFragment$AjcClosure5(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return CustomDialogFragment.onCreateView_aroundBody4((CustomDialogFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
