/*
 * Invokes the setSwitchChecked around-body with the fragment in slot 0 and the join point in slot
 * 2. The flag in slot 1 is stored boxed, so Conversions.booleanValue unboxes it before the call.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MfaFragment$AjcClosure87`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.`access$setSwitchChecked_aroundBody86`(state[0] as MfaFragment, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
