/*
 * When run, calls getLastIndexBody on the stored adapter and boxes the int, so getLastIndex can
 * unbox the aspect's return value.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaItemAdapter$GetLastIndexClosure extends AroundClosure {
    public RmaItemAdapter$GetLastIndexClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(RmaItemAdapter.getLastIndexBody((RmaItemAdapter) this.state[0], (JoinPoint) this.state[1]));
    }
}
