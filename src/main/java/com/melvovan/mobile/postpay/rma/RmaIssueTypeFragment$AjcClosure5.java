/*
 * Wraps an onCreateView call. The state array holds the fragment, inflater, container, saved state
 * and join point at slots zero to four, matching the array built in onCreateView. run forwards
 * them to onCreateViewBody and returns the inflated view.
 */
package com.melvovan.mobile.postpay.rma;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaIssueTypeFragment$AjcClosure5 extends AroundClosure {
    public RmaIssueTypeFragment$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaIssueTypeFragment.onCreateViewBody((RmaIssueTypeFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
