/*
 * Resumes initializePhotos for around advice: the fragment, the photo list and the join point are
 * read from state and passed to initializePhotos_aroundBody6.
 */
package com.melvovan.mobile.postpay.rma;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure7 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaOrderIssueFragment.initializePhotos_aroundBody6((RmaOrderIssueFragment) state[0], (List) state[1], (JoinPoint) state[2]);
        // Null is returned because the body produces no value.
        return null;
    }
}
