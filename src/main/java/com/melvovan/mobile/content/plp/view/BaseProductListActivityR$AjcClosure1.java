/*
 * AspectJ around-advice closure for BaseProductListActivityR.onCreate. When the advice proceeds,
 * run reads the state array that the constructor passed to AroundClosure and calls
 * onCreate_aroundBody0 with it.
 */
package com.melvovan.mobile.content.plp.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure1 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are the activity, then the Bundle, then the JoinPoint. The method returns null
        // because the body is void.
        BaseProductListActivityR.onCreate_aroundBody0((BaseProductListActivityR) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
