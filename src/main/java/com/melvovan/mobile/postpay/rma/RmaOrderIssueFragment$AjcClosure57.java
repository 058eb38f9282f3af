/*
 * Resumes the body of _lambda$onClick$0 under around advice, passing the fragment from state[0]
 * and the join point from state[1].
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure57 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure57(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaOrderIssueFragment._lambda$onClick$0_aroundBody56((RmaOrderIssueFragment) state[0], (JoinPoint) state[1]);
        // The body returns nothing, so run returns null.
        return null;
    }
}
