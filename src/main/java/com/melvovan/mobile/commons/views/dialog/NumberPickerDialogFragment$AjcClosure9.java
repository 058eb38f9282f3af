/*
 * Lets around advice proceed into onAttach_aroundBody8: run ignores its arguments, casts state[0]
 * to the fragment, state[1] to the Context and state[2] to the JoinPoint, and returns null because
 * the body is void.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NumberPickerDialogFragment$AjcClosure9 extends AroundClosure {
    public NumberPickerDialogFragment$AjcClosure9(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NumberPickerDialogFragment.onAttach_aroundBody8((NumberPickerDialogFragment) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
