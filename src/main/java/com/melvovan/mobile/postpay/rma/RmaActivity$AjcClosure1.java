/*
 * Lets the aspect run the activity's onCreate body, passing on the activity, the saved-state
 * Bundle and the join point read from the construction array; returns null.
 */
package com.melvovan.mobile.postpay.rma;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure1 extends AroundClosure {
    public RmaActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaActivity.onCreate_aroundBody0((RmaActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
