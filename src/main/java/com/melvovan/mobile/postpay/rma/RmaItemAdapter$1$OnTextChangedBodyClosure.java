/*
 * Innermost closure for the problem-field watcher. When run, it casts the stored watcher, text and
 * join point back from state and unboxes the three ints, then calls onTextChangedBody, which does
 * the real work.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaItemAdapter$1$OnTextChangedBodyClosure extends AroundClosure {
    public RmaItemAdapter$1$OnTextChangedBodyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Indexes 0 to 5 must match the args array built in guardedOnTextChangedBody, or the casts
        // here fail with ClassCastException.
        RmaItemAdapter$1.onTextChangedBody((RmaItemAdapter$1) this.state[0], (CharSequence) this.state[1], Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), Conversions.intValue(this.state[4]), (JoinPoint) this.state[5]);
        return null;
    }
}
