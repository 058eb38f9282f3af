/*
 * Closure that unpacks activity, address JSON, root view group and join point, in the order
 * createAddressItem packs them. It returns the card View from createAddressItem_aroundBody6, or
 * null when that body returns null, and ignores args.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.json.JSONObject;

public class QASAddressVerificationSlideOutActivity$CreateAddressItemClosure extends AroundClosure {
    public QASAddressVerificationSlideOutActivity$CreateAddressItemClosure(Object[] state) {
        super(state);
    }

    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        return QASAddressVerificationSlideOutActivity.createAddressItem_aroundBody6((QASAddressVerificationSlideOutActivity) state[0], (JSONObject) state[1], (ViewGroup) state[2], (JoinPoint) state[3]);
    }
}
