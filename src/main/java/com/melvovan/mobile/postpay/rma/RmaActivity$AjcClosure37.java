/*
 * Lets the aspect run the body of the static access$000 accessor, returning the activity's pager
 * adapter, which is null before onCreate assigns it.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure37 extends AroundClosure {
    public RmaActivity$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaActivity.access$000_aroundBody36((RmaActivity) state[0], (JoinPoint) state[1]);
    }
}
