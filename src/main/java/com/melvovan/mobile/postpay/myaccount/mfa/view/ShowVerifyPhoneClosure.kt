/*
 * Runs showVerifyPhone_aroundBody52 for the fragment in slot 0 with the join point in slot 1; run
 * returns null in every case.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure53`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.showVerifyPhone_aroundBody52(state[0] as MfaFragment, state[1] as JoinPoint)
        return null
    }
}
