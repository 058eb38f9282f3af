/*
 * Calls showPassword_aroundBody54 with the fragment and a nullable Boolean flag, so a null in slot
 * 1 is passed on unchanged.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure55`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.showPassword_aroundBody54(state[0] as MfaFragment, state[1] as Boolean?, state[2] as JoinPoint)
        return null
    }
}
