/*
 * Calls fetchData_aroundBody64 directly on the fragment in slot 0, with the join point from slot
 * 1, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure65`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.fetchData_aroundBody64(state[0] as MfaFragment, state[1] as JoinPoint)
        return null
    }
}
