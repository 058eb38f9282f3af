/*
 * Lets around advice proceed into _lambda$onViewCreated$1_aroundBody20: run ignores its arguments,
 * casts the captured fragment, NumberPicker, View and JoinPoint in that order, and returns null
 * because the body is void.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.view.View;
import android.widget.NumberPicker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NumberPickerDialogFragment$AjcClosure21 extends AroundClosure {
    public NumberPickerDialogFragment$AjcClosure21(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NumberPickerDialogFragment._lambda$onViewCreated$1_aroundBody20((NumberPickerDialogFragment) state[0], (NumberPicker) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
