/*
 * Run by proceed for getAnswers: it casts state[0] to the fragment, passes the join point from
 * state[1], and returns the body's value unchanged.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure53 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure53(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaOrderIssueFragment.getAnswers_aroundBody52((RmaOrderIssueFragment) state[0], (JoinPoint) state[1]);
    }
}
