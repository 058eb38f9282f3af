/*
 * Closure that reads the adapter, boxed position, convert view, parent and join point from its
 * state array. It unboxes the position with Conversions.intValue and returns the row built by
 * ReviewListAdapter.getViewBody.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.view.View;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetViewClosure extends AroundClosure {

    public GetViewClosure(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        return ReviewListAdapter.getViewBody((ReviewListAdapter)state[0], Conversions.intValue(state[1]), (View)state[2], (ViewGroup)state[3], (JoinPoint)state[4]);
    }
}
