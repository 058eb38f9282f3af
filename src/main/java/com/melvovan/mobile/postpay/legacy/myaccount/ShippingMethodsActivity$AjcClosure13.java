/*
 * Packages addShipMethodToList so CrashHandleAspect can run it with the row view being added.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShippingMethodsActivity$AjcClosure13 extends AroundClosure {
    public ShippingMethodsActivity$AjcClosure13(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object aspect = this.state[0];
        // The slot order is activity, row View, join point, matching the array built in
        // addShipMethodToList.
        ShippingMethodsActivity.addShipMethodToList_aroundBody12((ShippingMethodsActivity) aspect, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
