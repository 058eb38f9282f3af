/*
 * Closure for the mSelectedProductName setter: run forwards the activity, the new name and the
 * join point from state; the body stores the name and returns it.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProductActivity$AjcClosure29 extends AroundClosure {
    public SelectProductActivity$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectProductActivity.access$602_aroundBody28((SelectProductActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
