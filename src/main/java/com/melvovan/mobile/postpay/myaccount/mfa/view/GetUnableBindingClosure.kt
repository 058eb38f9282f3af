/*
 * Returns whatever getUnableBinding_aroundBody8 yields for the fragment and join point held in the
 * closure state, so the caller of run receives that result.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure9`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        return MfaFragment.getUnableBinding_aroundBody8(state[0] as MfaFragment, state[1] as JoinPoint)
    }
}
