/*
 * Closure for the mMultiSelection getter: run forwards the activity and join point from state and
 * boxes the boolean result, because run must return an Object.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectProductActivity$AjcClosure21 extends AroundClosure {
    public SelectProductActivity$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(SelectProductActivity.access$400_aroundBody20((SelectProductActivity) state[0], (JoinPoint) state[1]));
    }
}
