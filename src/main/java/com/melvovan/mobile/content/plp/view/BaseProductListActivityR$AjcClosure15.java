/*
 * Around-advice closure for onNewIntent. run casts state into the activity, the incoming Intent
 * and the JoinPoint, calls onNewIntent_aroundBody14, and returns null because the body is void.
 */
package com.melvovan.mobile.content.plp.view;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure15 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.onNewIntent_aroundBody14((BaseProductListActivityR) state[0], (Intent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
