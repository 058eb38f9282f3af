/*
 * Around-closure for onTimerUpdate: run reads the listener, the boxed remaining time and the
 * JoinPoint from state, unboxes the time with Conversions.longValue, calls onTimerUpdateBody and
 * returns null.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$2$AjcClosure3 extends AroundClosure {
    public BaseProductListActivityR$2$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR$2.onTimerUpdateBody((BaseProductListActivityR$2) this.state[0], Conversions.longValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
