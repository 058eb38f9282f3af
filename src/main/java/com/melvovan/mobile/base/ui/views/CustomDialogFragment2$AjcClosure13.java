/*
 * Around-advice closure for onViewCreated. Its run unpacks state in the order fragment, View,
 * saved-state Bundle, join point, calls onViewCreated_aroundBody12, and returns null; the Bundle
 * slot may hold null.
 */
package com.melvovan.mobile.base.ui.views;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure13 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2.onViewCreated_aroundBody12((CustomDialogFragment2)state[0], (View)state[1], (Bundle)state[2], (JoinPoint)state[3]);
        return null;
    }
}
