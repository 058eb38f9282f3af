/*
 * Replays onFocusChange_aroundBody32 with the view, a nullable View, a Boolean and the join point
 * taken from state slots 0 to 3, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BaseNativeInputView$AjcClosure33`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as BaseNativeInputView
        val v = state[1] as View?
        val hasFocus = Conversions.booleanValue(state[2])
        val thisJoinPoint = state[3] as JoinPoint
        BaseNativeInputView.onFocusChange_aroundBody32(target, v, hasFocus, thisJoinPoint)
        return null
    }
}
