/*
 * Runs getDefaultCallingCode_aroundBody0 on the companion object held in slot 0 and returns its
 * value from run, unlike the closures whose bodies give no result.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$Companion$AjcClosure1`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        return MfaFragment.Companion.getDefaultCallingCode_aroundBody0(state[0] as MfaFragment.Companion, state[1] as JoinPoint)
    }
}
