/*
 * Unpacks the fragment and join point and runs the showCallingCodesDialog around-body; run returns
 * null in every case because the wrapped body has no result.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure99`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.`access$showCallingCodesDialog_aroundBody98`(state[0] as MfaFragment, state[1] as JoinPoint)
        return null
    }
}
