/*
 * Closure for the mSelectedProductQty setter: run forwards the activity, the new quantity and the
 * join point from state; the body stores the quantity and returns it.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProductActivity$AjcClosure33 extends AroundClosure {
    public SelectProductActivity$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectProductActivity.access$802_aroundBody32((SelectProductActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
