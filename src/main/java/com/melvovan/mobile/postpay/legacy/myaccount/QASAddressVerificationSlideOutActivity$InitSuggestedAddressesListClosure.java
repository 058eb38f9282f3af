/*
 * Closure that unpacks the two-element state packed by initSuggestedAddressesList (activity, then
 * join point) and runs initSuggestedAddressesList_aroundBody2. Its run ignores args and returns
 * null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QASAddressVerificationSlideOutActivity$InitSuggestedAddressesListClosure extends AroundClosure {
    public QASAddressVerificationSlideOutActivity$InitSuggestedAddressesListClosure(Object[] state) {
        super(state);
    }

    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        QASAddressVerificationSlideOutActivity.initSuggestedAddressesList_aroundBody2((QASAddressVerificationSlideOutActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
