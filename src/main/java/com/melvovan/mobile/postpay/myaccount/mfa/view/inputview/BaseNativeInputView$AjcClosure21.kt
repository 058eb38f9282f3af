/*
 * Replays setHintTitleText_aroundBody20 with the view, an Int and the join point from state slots
 * 0 to 2, and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BaseNativeInputView$AjcClosure21`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as BaseNativeInputView
        // The Int sits boxed in the Any? array and is unboxed here.
        val value = Conversions.intValue(state[1])
        val thisJoinPoint = state[2] as JoinPoint
        BaseNativeInputView.setHintTitleText_aroundBody20(target, value, thisJoinPoint)
        return null
    }
}
