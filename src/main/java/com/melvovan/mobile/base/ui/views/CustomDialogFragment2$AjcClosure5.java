/*
 * Around-advice closure for onCreateView. Its run unpacks state as fragment, LayoutInflater,
 * parent ViewGroup, saved-state Bundle and join point, and returns the body's result unchanged, so
 * the advice receives the created view. The container and Bundle slots may be null.
 */
package com.melvovan.mobile.base.ui.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure5 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return CustomDialogFragment2.onCreateView_aroundBody4((CustomDialogFragment2)state[0], (LayoutInflater)state[1], (ViewGroup)state[2], (Bundle)state[3], (JoinPoint)state[4]);
    }
}
