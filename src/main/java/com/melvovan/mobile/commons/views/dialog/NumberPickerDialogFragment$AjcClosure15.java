/*
 * Lets around advice proceed into onCreateView_aroundBody14: run ignores its arguments, casts the
 * five captured values in order to fragment, LayoutInflater, ViewGroup, Bundle and JoinPoint, and
 * returns whatever the body returns.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NumberPickerDialogFragment$AjcClosure15 extends AroundClosure {
    public NumberPickerDialogFragment$AjcClosure15(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NumberPickerDialogFragment.onCreateView_aroundBody14((NumberPickerDialogFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
