/*
 * Packages radio_OnClick as an AspectJ closure carrying the clicked radio View.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShippingMethodsActivity$AjcClosure7 extends AroundClosure {
    public ShippingMethodsActivity$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object aspect = this.state[0];
        // The slot order is activity, clicked View, join point, as radio_OnClick stored them.
        ShippingMethodsActivity.radio_OnClick_aroundBody6((ShippingMethodsActivity) aspect, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
