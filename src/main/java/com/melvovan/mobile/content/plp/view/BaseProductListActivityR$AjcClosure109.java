/*
 * Around-advice closure for onCreateOptionsMenu. state holds the activity, the Menu and the
 * JoinPoint in that order.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure109 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure109(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean result from onCreateOptionsMenu_aroundBody108 is boxed so proceeding advice
        // receives it as an Object it can unbox.
        return Conversions.booleanObject(BaseProductListActivityR.onCreateOptionsMenu_aroundBody108((BaseProductListActivityR) state[0], (Menu) state[1], (JoinPoint) state[2]));
    }
}
