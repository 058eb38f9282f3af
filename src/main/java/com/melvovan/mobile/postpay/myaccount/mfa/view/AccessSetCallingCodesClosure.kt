/*
 * Calls the setCallingCodes around-body with the fragment, the calling-code list and the join
 * point, read in that slot order; an array in a different order throws ClassCastException.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure83`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.`access$setCallingCodes_aroundBody82`(state[0] as MfaFragment, state[1] as MutableList<MobileSendCodeItem.CallingCode>, state[2] as JoinPoint)
        return null
    }
}
