/*
 * Lets the aspect run setIssueType's body. The construction array must hold the activity, the
 * Constants.RmaType to store (which may be null) and the join point, in that order.
 */
package com.melvovan.mobile.postpay.rma;

import com.melvovan.mobile.base.legacy.classes.Constants;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaActivity$AjcClosure13 extends AroundClosure {
    public RmaActivity$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaActivity.setIssueType_aroundBody12((RmaActivity) state[0], (Constants.RmaType) state[1], (JoinPoint) state[2]);
        return null;
    }
}
