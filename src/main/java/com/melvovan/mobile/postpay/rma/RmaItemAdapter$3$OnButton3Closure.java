/*
 * When run, casts the stored action, DialogFragment and join point back and calls onButton3Body,
 * whose body is empty, so this button only passes through the interception.
 */
package com.melvovan.mobile.postpay.rma;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemAdapter$3$OnButton3Closure extends AroundClosure {
    public RmaItemAdapter$3$OnButton3Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        RmaItemAdapter$3.onButton3Body((RmaItemAdapter$3) this.state[0], (DialogFragment) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
