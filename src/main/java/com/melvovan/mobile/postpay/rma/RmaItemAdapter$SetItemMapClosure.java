/*
 * When run, casts the stored array back and calls setItemMapBody, which replaces the
 * reason-to-question map that getViewBody and the problem watcher read.
 */
package com.melvovan.mobile.postpay.rma;

import androidx.collection.SparseArrayCompat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemAdapter$SetItemMapClosure extends AroundClosure {
    public RmaItemAdapter$SetItemMapClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        RmaItemAdapter.setItemMapBody((RmaItemAdapter) this.state[0], (SparseArrayCompat) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
