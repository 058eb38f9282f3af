/*
 * AroundClosure that, when run by the crash aspect, calls SuccessfulRmaDialog$1.onClickBody with
 * the values stored in its state array.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessfulRmaDialog$1$AjcClosure1 extends AroundClosure {
    public SuccessfulRmaDialog$1$AjcClosure1(Object[] _args) {
        super(_args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array holds the span, view and join point in that order, and the args
        // parameter is ignored.
        SuccessfulRmaDialog$1.onClickBody(((SuccessfulRmaDialog$1) this.state[0]), ((View) this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
