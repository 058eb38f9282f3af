/*
 * Executes the initView around-body for the fragment and join point stored in the closure state,
 * then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure61`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.initView_aroundBody60(state[0] as MfaFragment, state[1] as JoinPoint)
        return null
    }
}
