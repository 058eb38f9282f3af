/*
 * Closure that unpacks the state built by continue_OnClick in
 * QASAddressVerificationSlideOutActivity (activity, clicked view and join point, in that order)
 * and runs continue_OnClick_aroundBody12. Its run ignores args and returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QASAddressVerificationSlideOutActivity$ContinueOnClickClosure extends AroundClosure {
    public QASAddressVerificationSlideOutActivity$ContinueOnClickClosure(Object[] state) {
        super(state);
    }

    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        QASAddressVerificationSlideOutActivity.continue_OnClick_aroundBody12((QASAddressVerificationSlideOutActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
