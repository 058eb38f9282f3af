/*
 * Holds the adapter, the tapped quantity view, the row position, the maximum and the join point.
 * When run, it unboxes the two ints and calls changeQuantityBody to open the number picker dialog.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaItemAdapter$ChangeQuantityClosure extends AroundClosure {
    public RmaItemAdapter$ChangeQuantityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        RmaItemAdapter.changeQuantityBody((RmaItemAdapter) this.state[0], (View) this.state[1], Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]);
        return null;
    }
}
