/*
 * Wraps a bindViews call for CrashHandleAspect: run unpacks the fragment, view and join point from
 * state by position, ignores its args, calls bindViewsAroundBody and returns null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindViewsClosure extends AroundClosure {
    public BindViewsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DetailsFragment.bindViewsAroundBody((DetailsFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
