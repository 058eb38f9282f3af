/*
 * When run, casts the stored array back to a raw SparseArrayCompat and calls
 * setItemLevelReasonsBody, which replaces the adapter's reason-text lookup with it.
 */
package com.melvovan.mobile.postpay.rma;

import androidx.collection.SparseArrayCompat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemAdapter$SetItemLevelReasonsClosure extends AroundClosure {
    public RmaItemAdapter$SetItemLevelReasonsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        RmaItemAdapter.setItemLevelReasonsBody((RmaItemAdapter) this.state[0], (SparseArrayCompat) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
