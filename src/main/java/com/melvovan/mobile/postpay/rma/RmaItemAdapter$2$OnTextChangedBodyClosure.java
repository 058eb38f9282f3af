/*
 * Innermost closure for the message-field watcher. When run, it casts and unboxes its six stored
 * values in packing order and calls onTextChangedBody, which copies the text onto the row's
 * Answer.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaItemAdapter$2$OnTextChangedBodyClosure extends AroundClosure {
    public RmaItemAdapter$2$OnTextChangedBodyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // A mismatch between this index order and the args array in guardedOnTextChangedBody shows
        // up as a ClassCastException here.
        RmaItemAdapter$2.onTextChangedBody((RmaItemAdapter$2) this.state[0], (CharSequence) this.state[1], Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), Conversions.intValue(this.state[4]), (JoinPoint) this.state[5]);
        return null;
    }
}
