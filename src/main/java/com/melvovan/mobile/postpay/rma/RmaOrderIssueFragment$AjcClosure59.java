/*
 * Lets around advice proceed into access$000_aroundBody58 with the fragment from state[0] and the
 * join point from state[1], returning that body's value.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure59 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure59(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaOrderIssueFragment.access$000_aroundBody58((RmaOrderIssueFragment) state[0], (JoinPoint) state[1]);
    }
}
