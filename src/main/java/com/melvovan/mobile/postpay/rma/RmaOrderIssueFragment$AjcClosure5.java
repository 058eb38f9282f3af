/*
 * Runs the fragment's initializeViews body when around advice proceeds, passing the fragment from
 * state[0] and the join point from state[1].
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure5 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaOrderIssueFragment.initializeViews_aroundBody4((RmaOrderIssueFragment) state[0], (JoinPoint) state[1]);
        // Null is returned because the body returns nothing.
        return null;
    }
}
