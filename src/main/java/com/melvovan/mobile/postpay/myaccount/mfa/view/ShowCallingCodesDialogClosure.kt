/*
 * Unpacks the fragment and join point, runs showCallingCodesDialog_aroundBody62 and then returns
 * null, because that body has no result.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure63`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.showCallingCodesDialog_aroundBody62(state[0] as MfaFragment, state[1] as JoinPoint)
        return null
    }
}
