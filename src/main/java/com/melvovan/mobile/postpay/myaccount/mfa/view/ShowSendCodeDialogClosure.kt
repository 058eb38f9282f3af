/*
 * Unpacks the fragment and join point from the closure state, executes the showSendCodeDialog
 * around-body and then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure51`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.showSendCodeDialog_aroundBody50(state[0] as MfaFragment, state[1] as JoinPoint)
        return null
    }
}
