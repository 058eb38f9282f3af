/*
 * Around-advice closure for checkClick. run casts state into the activity, the View and the
 * JoinPoint, calls checkClick_aroundBody140, and returns null because the body is void.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure141 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure141(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.checkClick_aroundBody140((BaseProductListActivityR) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
