/*
 * When run, unboxes the stored row index and calls removeImageBody, which opens a confirmation
 * dialog whose buttons RmaItemAdapter$3 handles for that index.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaItemAdapter$RemoveImageClosure extends AroundClosure {
    public RmaItemAdapter$RemoveImageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        RmaItemAdapter.removeImageBody((RmaItemAdapter) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
