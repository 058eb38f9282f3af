/*
 * Closure for initializeSelectedProducts: run forwards the activity, the raw product list and the
 * join point from state to the body that rebuilds mSelectedProducts, and returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProductActivity$AjcClosure5 extends AroundClosure {
    public SelectProductActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectProductActivity.initializeSelectedProducts_aroundBody4((SelectProductActivity) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
        return null;
    }
}
