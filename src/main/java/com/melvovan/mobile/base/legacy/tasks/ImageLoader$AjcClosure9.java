/*
 * Closure for ImageLoader._nr_setTrace_aroundBody8. It passes the ImageLoader, the Trace and the
 * JoinPoint held in state, in that order, and returns null.
 */
package com.melvovan.mobile.base.legacy.tasks;

import com.newrelic.agent.android.tracing.Trace;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageLoader$AjcClosure9 extends AroundClosure {
    public ImageLoader$AjcClosure9(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // The os argument is never read; the call's values come only from the array handed to the
        // constructor.
        Object[] state = this.state;
        ImageLoader._nr_setTrace_aroundBody8((ImageLoader) state[0], (Trace) state[1], (JoinPoint) state[2]);
        return null;
    }
}
