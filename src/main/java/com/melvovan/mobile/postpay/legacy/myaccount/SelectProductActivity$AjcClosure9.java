/*
 * Closure for continue_OnClick: run forwards the activity, the clicked view and the join point
 * from state to the body that may finish with a result, and returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProductActivity$AjcClosure9 extends AroundClosure {
    public SelectProductActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectProductActivity.continue_OnClick_aroundBody8((SelectProductActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
