/*
 * Calls setCallingCodes_aroundBody48 with the fragment, the MutableList of calling codes and the
 * join point, read from slots 0 to 2 in that fixed order.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure49`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.setCallingCodes_aroundBody48(state[0] as MfaFragment, state[1] as MutableList<MobileSendCodeItem.CallingCode>, state[2] as JoinPoint)
        return null
    }
}
