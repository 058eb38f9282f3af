/*
 * Lets the aspect run the body of showSpinnerDialog's select-button click. Unlike the other
 * closures, this array starts with the spinner rather than the activity, because that body is
 * static and needs no activity. It holds the spinner, the choices, the picker, the dialog, the
 * clicked view and the join point.
 */
package com.melvovan.mobile.postpay.rma;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure35 extends AroundClosure {
    public RmaActivity$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaActivity._lambda$showSpinnerDialog$0_aroundBody34((CustomFloatingEditTextSpinner) state[0], (ArrayList) state[1], (NumberPicker) state[2], (Dialog) state[3], (View) state[4], (JoinPoint) state[5]);
        return null;
    }
}
