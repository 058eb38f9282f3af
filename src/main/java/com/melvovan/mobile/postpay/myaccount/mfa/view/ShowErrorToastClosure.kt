/*
 * Runs the showErrorToast around-body on the fragment from slot 0, with the join point from slot
 * 1, and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure79`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.showErrorToast_aroundBody78(state[0] as MfaFragment, state[1] as JoinPoint)
        return null
    }
}
