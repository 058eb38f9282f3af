/*
 * Resumes the fragment's initView body under around advice; state holds the fragment, the View to
 * set up and the join point, in that order.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure55 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure55(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaOrderIssueFragment.initView_aroundBody54((RmaOrderIssueFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        // Null is returned because the body returns nothing.
        return null;
    }
}
