/*
 * Around-advice closure for addToCompare. run casts state into the activity, the View and the
 * JoinPoint, calls addToCompare_aroundBody142, and returns null because the body is void.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure143 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure143(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.addToCompare_aroundBody142((BaseProductListActivityR) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
