/*
 * Closure for product_OnClick: run forwards the activity, the tapped row view and the join point
 * from state to the body that updates the selection, and returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProductActivity$AjcClosure7 extends AroundClosure {
    public SelectProductActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectProductActivity.product_OnClick_aroundBody6((SelectProductActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
