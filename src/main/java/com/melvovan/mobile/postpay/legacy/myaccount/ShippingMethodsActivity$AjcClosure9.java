/*
 * Packages save_OnClick so CrashHandleAspect can run it with the clicked save button.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShippingMethodsActivity$AjcClosure9 extends AroundClosure {
    public ShippingMethodsActivity$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object aspect = this.state[0];
        // Slot 1 is the clicked View, which the body ignores; the body only opens the save dialog.
        ShippingMethodsActivity.save_OnClick_aroundBody8((ShippingMethodsActivity) aspect, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
