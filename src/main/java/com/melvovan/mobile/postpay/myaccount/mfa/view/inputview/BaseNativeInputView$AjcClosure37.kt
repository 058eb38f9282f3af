/*
 * Replays updateClearButtonVisibility_aroundBody36 for the view in state slot 0 with the join
 * point in slot 1, and always returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseNativeInputView$AjcClosure37`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as BaseNativeInputView
        val thisJoinPoint = state[1] as JoinPoint
        BaseNativeInputView.updateClearButtonVisibility_aroundBody36(target, thisJoinPoint)
        return null
    }
}
