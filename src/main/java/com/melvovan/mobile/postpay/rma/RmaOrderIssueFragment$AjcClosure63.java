/*
 * Unlike the other closures, state holds only the join point in state[0], because the wrapped
 * access$200 body takes no fragment instance.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure63 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure63(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaOrderIssueFragment.access$200_aroundBody62((JoinPoint) state[0]);
    }
}
