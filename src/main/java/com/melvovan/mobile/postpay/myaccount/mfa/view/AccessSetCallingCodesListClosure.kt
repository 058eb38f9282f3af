/*
 * Runs the setCallingCodesList around-body. The list in slot 1 is cast to java.util.ArrayList, so
 * any other MutableList implementation stored there throws ClassCastException before the body
 * runs.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MfaFragment$AjcClosure97`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(params: Array<Any?>?): Any? {
        val state = this.state
        MfaFragment.`access$setCallingCodesList$p_aroundBody96`(state[0] as MfaFragment, state[1] as java.util.ArrayList<MobileSendCodeItem.CallingCode>, state[2] as JoinPoint)
        return null
    }
}
