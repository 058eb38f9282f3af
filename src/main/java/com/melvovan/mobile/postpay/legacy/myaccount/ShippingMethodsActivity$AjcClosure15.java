/*
 * Packages the row_OnClick body of ShippingMethodsActivity as an AspectJ closure carrying the
 * clicked View.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShippingMethodsActivity$AjcClosure15 extends AroundClosure {
    public ShippingMethodsActivity$AjcClosure15(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object aspect = this.state[0];
        // Casts slot 1 to View; row_OnClick_aroundBody14 itself returns early if that view is
        // null.
        ShippingMethodsActivity.row_OnClick_aroundBody14((ShippingMethodsActivity) aspect, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
