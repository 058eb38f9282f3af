/*
 * Closure that unpacks the state built by addrItem_OnClick in
 * QASAddressVerificationSlideOutActivity (activity, tapped view and join point, in that order) and
 * runs addrItem_OnClick_aroundBody8. Its run ignores args and returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QASAddressVerificationSlideOutActivity$AddrItemOnClickClosure extends AroundClosure {
    public QASAddressVerificationSlideOutActivity$AddrItemOnClickClosure(Object[] state) {
        super(state);
    }

    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        QASAddressVerificationSlideOutActivity.addrItem_OnClick_aroundBody8((QASAddressVerificationSlideOutActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
