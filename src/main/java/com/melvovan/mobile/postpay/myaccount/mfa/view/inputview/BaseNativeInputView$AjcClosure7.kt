/*
 * Replays setMHint_aroundBody6 with the view, a nullable String and the join point read from state
 * slots 0, 1 and 2, and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseNativeInputView$AjcClosure7`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as BaseNativeInputView
        val value = state[1] as String?
        val thisJoinPoint = state[2] as JoinPoint
        BaseNativeInputView.setMHint_aroundBody6(target, value, thisJoinPoint)
        return null
    }
}
