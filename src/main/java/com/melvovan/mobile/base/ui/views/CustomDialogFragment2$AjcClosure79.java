/*
 * Around-advice closure for _nr_setTrace. Its run casts state[0] to the fragment, state[1] to the
 * Trace and state[2] to the join point, calls _nr_setTrace_aroundBody78, and returns null.
 */
package com.melvovan.mobile.base.ui.views;

import com.newrelic.agent.android.tracing.Trace;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomDialogFragment2$AjcClosure79 extends AroundClosure {
    public CustomDialogFragment2$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomDialogFragment2._nr_setTrace_aroundBody78((CustomDialogFragment2)state[0], (Trace)state[1], (JoinPoint)state[2]);
        return null;
    }
}
