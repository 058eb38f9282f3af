/*
 * Lets AspectJ around advice proceed into the fragment's onCreateView body by unpacking the saved
 * fragment, inflater, container, bundle and join point and calling onCreateView_aroundBody2.
 */
package com.melvovan.mobile.postpay.rma;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure3 extends AroundClosure {

    public RmaOrderIssueFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result goes back unchanged, so proceed yields the view it built.
        return RmaOrderIssueFragment.onCreateView_aroundBody2((RmaOrderIssueFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
