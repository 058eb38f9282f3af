/*
 * Around-closure for onLoginCallback: run reads the callback, the boxed success flag and the
 * JoinPoint from state, unboxes the flag with Conversions.booleanValue, calls onLoginCallbackBody
 * and returns null.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$3$AjcClosure1 extends AroundClosure {
    public BaseProductListActivityR$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR$3.onLoginCallbackBody((BaseProductListActivityR$3) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
