/*
 * When run, calls getCurrentPidBody on the stored adapter and boxes the int, so getCurrentPid can
 * unbox whatever the aspect returns.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaItemAdapter$GetCurrentPidClosure extends AroundClosure {
    public RmaItemAdapter$GetCurrentPidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(RmaItemAdapter.getCurrentPidBody((RmaItemAdapter) this.state[0], (JoinPoint) this.state[1]));
    }
}
