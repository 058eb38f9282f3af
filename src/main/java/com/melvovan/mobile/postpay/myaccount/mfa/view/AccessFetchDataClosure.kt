/*
 * Unpacks the fragment and join point from the closure state and runs the fetchData around-body,
 * then returns null because that body gives no result.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure93`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.`access$fetchData_aroundBody92`(state[0] as MfaFragment, state[1] as JoinPoint)
        return null
    }
}
