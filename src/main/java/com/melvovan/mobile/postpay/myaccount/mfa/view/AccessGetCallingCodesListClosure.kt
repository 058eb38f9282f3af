/*
 * Runs the getCallingCodesList around-body with the fragment and join point taken from the state
 * array, and passes its result back to the caller of run.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure95`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        return MfaFragment.`access$getCallingCodesList$p_aroundBody94`(state[0] as MfaFragment, state[1] as JoinPoint)
    }
}
