/*
 * Closure for the mProductCount getter: run forwards the activity and join point from state and
 * boxes the int result, because run must return an Object.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectProductActivity$AjcClosure27 extends AroundClosure {
    public SelectProductActivity$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(SelectProductActivity.access$000_aroundBody26((SelectProductActivity) state[0], (JoinPoint) state[1]));
    }
}
