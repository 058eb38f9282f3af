/*
 * Run by proceed for getReasonSpinner: it passes the fragment from state[0] and the join point
 * from state[1] to the body and returns what it gives.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure45 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure45(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaOrderIssueFragment.getReasonSpinner_aroundBody44((RmaOrderIssueFragment) state[0], (JoinPoint) state[1]);
    }
}
