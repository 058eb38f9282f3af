/*
 * Lets the aspect run getIssueType's body and returns the activity's stored RmaType, which is null
 * until setIssueType has been called.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure15 extends AroundClosure {
    public RmaActivity$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaActivity.getIssueType_aroundBody14((RmaActivity) state[0], (JoinPoint) state[1]);
    }
}
