/*
 * Runs the showPassword around-body. Slot 1 is cast to a nullable Boolean, so a null flag reaches
 * the body as null and is never unboxed.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure85`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.`access$showPassword_aroundBody84`(state[0] as MfaFragment, state[1] as Boolean?, state[2] as JoinPoint)
        return null
    }
}
