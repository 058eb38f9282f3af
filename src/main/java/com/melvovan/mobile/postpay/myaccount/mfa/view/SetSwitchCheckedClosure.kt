/*
 * Runs setSwitchChecked_aroundBody56. The checked flag is stored boxed in slot 1 and unboxed with
 * Conversions.booleanValue, so the body receives a primitive boolean.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MfaFragment$AjcClosure57`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.setSwitchChecked_aroundBody56(state[0] as MfaFragment, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
