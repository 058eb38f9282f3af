/*
 * Runs the showRefresh around-body. The flag in slot 1 is stored boxed and unboxed by
 * Conversions.booleanValue before the call, and the join point comes from slot 2.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MfaFragment$AjcClosure69`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.showRefresh_aroundBody68(state[0] as MfaFragment, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
