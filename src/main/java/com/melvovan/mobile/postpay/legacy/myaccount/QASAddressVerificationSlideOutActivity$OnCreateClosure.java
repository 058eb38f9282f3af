/*
 * Closure that unpacks the activity, saved-state bundle and join point packed by
 * QASAddressVerificationSlideOutActivity.onCreate, in that order, and runs onCreate_aroundBody0.
 * Its run ignores args and returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QASAddressVerificationSlideOutActivity$OnCreateClosure extends AroundClosure {
    public QASAddressVerificationSlideOutActivity$OnCreateClosure(Object[] state) {
        super(state);
    }

    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        QASAddressVerificationSlideOutActivity.onCreate_aroundBody0((QASAddressVerificationSlideOutActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
