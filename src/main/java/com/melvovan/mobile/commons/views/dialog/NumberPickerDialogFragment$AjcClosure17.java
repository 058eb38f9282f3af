/*
 * Lets around advice proceed into onViewCreated_aroundBody16: run ignores its arguments, casts the
 * captured fragment, View, Bundle and JoinPoint in that order, and returns null because the body
 * is void.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NumberPickerDialogFragment$AjcClosure17 extends AroundClosure {
    public NumberPickerDialogFragment$AjcClosure17(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NumberPickerDialogFragment.onViewCreated_aroundBody16((NumberPickerDialogFragment) state[0], (View) state[1], (Bundle) state[2], (JoinPoint) state[3]);
        return null;
    }
}
