/*
 * Carries the fragment, the clicked view and the join point captured by onClick. run passes them
 * in that order to onClickBody and returns null because that body returns nothing.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaIssueTypeFragment$AjcClosure3 extends AroundClosure {
    public RmaIssueTypeFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaIssueTypeFragment.onClickBody((RmaIssueTypeFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
