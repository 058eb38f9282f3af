/*
 * Wraps the onButton3 body of the dialog action in an AroundClosure; run unpacks the stored array
 * of action, dialog and join point and calls that body.
 */
package com.melvovan.mobile.postpay.rma;

import androidx.fragment.app.DialogFragment;

import org.aspectj.runtime.internal.AroundClosure;

public class RmaFragment$1$AjcClosure5 extends AroundClosure {
    public RmaFragment$1$AjcClosure5(java.lang.Object[] args) {
        super(args);
        
    }

    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = (java.lang.Object[]) this.state;
        // Slot order must match the array built in RmaFragment$1.onButton3.
        RmaFragment$1.onButton3_aroundBody4((RmaFragment$1) state[0], (DialogFragment) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
