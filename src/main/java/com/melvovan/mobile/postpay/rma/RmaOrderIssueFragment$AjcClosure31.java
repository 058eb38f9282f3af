/*
 * Resumes inflatePhotoLayoutToPhotoListWrapper for around advice, reading the fragment from
 * state[0], the LinearLayout from state[1] and the join point from state[2].
 */
package com.melvovan.mobile.postpay.rma;

import android.widget.LinearLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure31 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever the body returns goes straight back to the advice.
        return RmaOrderIssueFragment.inflatePhotoLayoutToPhotoListWrapper_aroundBody30((RmaOrderIssueFragment) state[0], (LinearLayout) state[1], (JoinPoint) state[2]);
    }
}
