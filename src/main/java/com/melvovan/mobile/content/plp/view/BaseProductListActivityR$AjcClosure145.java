/*
 * Around-advice closure for itemClicked.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure145 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure145(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[2] holds the int argument as an object, so Conversions.intValue unboxes it before
        // the call. The other slots are the activity, the View and the JoinPoint.
        BaseProductListActivityR.itemClicked_aroundBody144((BaseProductListActivityR) state[0], (View) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
