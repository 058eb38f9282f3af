/*
 * Calls the switchView around-body with the fragment, the MfaViewType from slot 1 and the join
 * point from slot 2, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure67`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.switchView_aroundBody66(state[0] as MfaFragment, state[1] as MfaViewType, state[2] as JoinPoint)
        return null
    }
}
