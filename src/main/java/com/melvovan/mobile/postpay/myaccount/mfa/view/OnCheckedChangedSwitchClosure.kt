/*
 * Uses the same slot layout as the other onCheckedChanged closure but targets
 * onCheckedChanged_aroundBody74. The slots hold the fragment, the SwitchAnimView, the boxed
 * checked flag unboxed via Conversions.booleanValue, and the join point.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MfaFragment$AjcClosure75`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.onCheckedChanged_aroundBody74(state[0] as MfaFragment, state[1] as SwitchAnimView, Conversions.booleanValue(state[2]), state[3] as JoinPoint)
        return null
    }
}
