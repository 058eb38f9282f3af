/*
 * Holds the six arguments of the problem-field watcher's onTextChanged as closure state. When run,
 * it unboxes them in the order they were packed and calls guardedOnTextChangedBody, which adds a
 * second interception layer around the real body.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaItemAdapter$1$GuardedOnTextChangedClosure extends AroundClosure {
    public RmaItemAdapter$1$GuardedOnTextChangedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; everything comes from state, so index order must match
        // the array built in RmaItemAdapter$1.onTextChanged.
        RmaItemAdapter$1.guardedOnTextChangedBody((RmaItemAdapter$1) this.state[0], (CharSequence) this.state[1], Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), Conversions.intValue(this.state[4]), (JoinPoint) this.state[5]);
        return null;
    }
}
