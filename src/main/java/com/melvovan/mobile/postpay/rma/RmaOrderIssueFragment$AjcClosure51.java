/*
 * Lets around advice proceed into showPhotoUploadHint by handing the stored fragment and join
 * point to showPhotoUploadHint_aroundBody50.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure51 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure51(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaOrderIssueFragment.showPhotoUploadHint_aroundBody50((RmaOrderIssueFragment) state[0], (JoinPoint) state[1]);
        // The body produces no value, so null goes back to the advice.
        return null;
    }
}
