/*
 * Around-closure for onCountdownFinished: run reads the listener and JoinPoint from state slots 0
 * and 1, calls onCountdownFinishedBody and returns null.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$2$AjcClosure1 extends AroundClosure {
    public BaseProductListActivityR$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR$2.onCountdownFinishedBody((BaseProductListActivityR$2) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
