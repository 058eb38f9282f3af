/*
 * Lets around advice proceed into onCreate_aroundBody6: run ignores its arguments, casts state[0]
 * to the fragment, state[1] to the Bundle and state[2] to the JoinPoint, and returns null because
 * the body is void.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NumberPickerDialogFragment$AjcClosure7 extends AroundClosure {
    public NumberPickerDialogFragment$AjcClosure7(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NumberPickerDialogFragment.onCreate_aroundBody6((NumberPickerDialogFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
