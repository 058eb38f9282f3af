/*
 * Closure for the mProductCount setter: run unboxes the int in state[1], passes it with the
 * activity and join point to the body, and boxes the returned count again.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectProductActivity$AjcClosure11 extends AroundClosure {
    public SelectProductActivity$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(SelectProductActivity.access$002_aroundBody10((SelectProductActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
