/*
 * Closure for the mSelectedProductName getter: run forwards the activity and join point from state
 * and returns the name the body reads.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectProductActivity$AjcClosure25 extends AroundClosure {
    public SelectProductActivity$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectProductActivity.access$600_aroundBody24((SelectProductActivity) state[0], (JoinPoint) state[1]);
    }
}
