/*
 * Replays onCheckedChanged_aroundBody76 from four state slots. These are the fragment, the
 * SwitchAnimView that changed, its boxed checked flag unboxed through Conversions.booleanValue,
 * and finally the join point.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MfaFragment$AjcClosure77`(os: Array<Any?>?) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.onCheckedChanged_aroundBody76(state[0] as MfaFragment, state[1] as SwitchAnimView, Conversions.booleanValue(state[2]), state[3] as JoinPoint)
        return null
    }
}
