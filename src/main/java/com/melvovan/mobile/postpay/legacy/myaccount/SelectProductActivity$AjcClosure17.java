/*
 * Closure for the mAdapter setter: run hands the activity, the new adapter and the join point from
 * state to the body, which stores the adapter and returns it.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProductActivity$AjcClosure17 extends AroundClosure {
    public SelectProductActivity$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectProductActivity.access$102_aroundBody16((SelectProductActivity) state[0], (ProductSelectAdapter) state[1], (JoinPoint) state[2]);
    }
}
