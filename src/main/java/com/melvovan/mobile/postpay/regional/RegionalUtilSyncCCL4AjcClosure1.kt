/*
 * Closure that unpacks the state built in RegionalUtilSyncCCL4.accept and invokes its
 * acceptAroundBody0, always returning null.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class RegionalUtilSyncCCL4AjcClosure1(os: Array<Any?>) : AroundClosure(os) {

    override fun run(args: Array<Any?>): Any? {
        RegionalUtilSyncCCL4.acceptAroundBody0((this.state[0] as RegionalUtilSyncCCL4<*>), (this.state[1] as Throwable?), (this.state[2] as JoinPoint))
        return null
    }
}
