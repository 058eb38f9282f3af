/*
 * Run by AspectJ's proceed for getPhotoListWrapper: it casts state[0] to the fragment, passes the
 * join point from state[1], and returns the body's result.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure35 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaOrderIssueFragment.getPhotoListWrapper_aroundBody34((RmaOrderIssueFragment) state[0], (JoinPoint) state[1]);
    }
}
