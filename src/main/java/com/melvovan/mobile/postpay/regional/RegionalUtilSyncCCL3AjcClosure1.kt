/*
 * Closure that unpacks the three-element state built in RegionalUtilSyncCCL3.accept and calls its
 * acceptAroundBody0.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class RegionalUtilSyncCCL3AjcClosure1(os: Array<Any?>) : AroundClosure(os) {

    override fun run(args: Array<Any?>): Any? {
        RegionalUtilSyncCCL3.acceptAroundBody0((this.state[0] as RegionalUtilSyncCCL3<*>), (this.state[1] as RegionalDomains?), (this.state[2] as JoinPoint))
        // Returns null because the wrapped accept produces no value.
        return null
    }
}
