/*
 * Lets the aspect run onActivityResult's body. The request and result codes are stored boxed in
 * the array and unboxed with Conversions.intValue, then passed on together with the result Intent
 * and the join point.
 */
package com.melvovan.mobile.postpay.rma;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaActivity$AjcClosure33 extends AroundClosure {
    public RmaActivity$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaActivity.onActivityResult_aroundBody32((RmaActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
