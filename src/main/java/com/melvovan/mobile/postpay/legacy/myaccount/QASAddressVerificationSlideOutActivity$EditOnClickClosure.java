/*
 * Closure that unpacks the state built by edit_OnClick in QASAddressVerificationSlideOutActivity
 * (activity, clicked view and join point, in that order) and runs edit_OnClick_aroundBody10. Its
 * run ignores args and returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QASAddressVerificationSlideOutActivity$EditOnClickClosure extends AroundClosure {
    public QASAddressVerificationSlideOutActivity$EditOnClickClosure(Object[] state) {
        super(state);
    }

    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        QASAddressVerificationSlideOutActivity.edit_OnClick_aroundBody10((QASAddressVerificationSlideOutActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
