/*
 * Lets the aspect run getType's body and returns the activity's RmaType unchanged; this is the
 * same field getIssueType reads.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure21 extends AroundClosure {
    public RmaActivity$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaActivity.getType_aroundBody20((RmaActivity) state[0], (JoinPoint) state[1]);
    }
}
