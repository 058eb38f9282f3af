/*
 * Holds the state of the picker's OK click (picker, Answer, quantity view, dialog and clicked
 * view) plus its join point. When run, it passes these unchanged to changeQuantityListenerBody,
 * which stores the chosen quantity.
 */
package com.melvovan.mobile.postpay.rma;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import com.melvovan.mobile.postpay.rma.models.Answer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemAdapter$ChangeQuantityListenerClosure extends AroundClosure {
    public RmaItemAdapter$ChangeQuantityListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        RmaItemAdapter.changeQuantityListenerBody((NumberPicker) this.state[0], (Answer) this.state[1], (View) this.state[2], (Dialog) this.state[3], (View) this.state[4], (JoinPoint) this.state[5]);
        return null;
    }
}
