/*
 * Lets around advice proceed into access$100_aroundBody60 with the fragment from state[0] and the
 * join point from state[1], returning what it gives back.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure61 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure61(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaOrderIssueFragment.access$100_aroundBody60((RmaOrderIssueFragment) state[0], (JoinPoint) state[1]);
    }
}
