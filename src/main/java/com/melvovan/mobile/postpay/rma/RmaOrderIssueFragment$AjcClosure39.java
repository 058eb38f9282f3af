/*
 * Resumes setProductSpinnerText under around advice; state holds the fragment, the text to show
 * and the join point, and the casts depend on that order.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure39 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure39(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaOrderIssueFragment.setProductSpinnerText_aroundBody38((RmaOrderIssueFragment) state[0], (String) state[1], (JoinPoint) state[2]);
        // Null is returned because the body returns nothing.
        return null;
    }
}
