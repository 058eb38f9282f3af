/*
 * Carries an onCreateView call for CrashHandleAspect; run casts the fragment, inflater, parent,
 * saved-state bundle and join point from state in that order, calls onCreateViewAroundBody on the
 * fragment and returns the inflated view.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateViewClosure extends AroundClosure {
    public OnCreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ((DetailsFragment) state[0]).onCreateViewAroundBody((LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
