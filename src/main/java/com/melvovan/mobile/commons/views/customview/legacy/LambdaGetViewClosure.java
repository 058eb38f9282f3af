/*
 * Closure for the report-abuse tap that reads the adapter, tapped view and join point from its
 * state array by index. It runs ReviewListAdapter.lambdaGetViewBody and returns null, since that
 * body is void.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LambdaGetViewClosure extends AroundClosure {

    public LambdaGetViewClosure(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        ReviewListAdapter.lambdaGetViewBody((ReviewListAdapter)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
