/*
 * Unpacks the fragment and join point from the closure state and runs the handleContinue
 * around-body; run itself gives back only null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure73`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.handleContinue_aroundBody72(state[0] as MfaFragment, state[1] as JoinPoint)
        return null
    }
}
