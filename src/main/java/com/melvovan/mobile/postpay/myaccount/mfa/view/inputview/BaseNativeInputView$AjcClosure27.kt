/*
 * Replays beforeTextChanged_aroundBody26 from a six-slot state array: the view, a nullable
 * CharSequence, the Ints start, count and after, then the join point.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BaseNativeInputView$AjcClosure27`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as BaseNativeInputView
        val s = state[1] as CharSequence?
        val start = Conversions.intValue(state[2])
        // start, count and after are all Ints, so a wrong slot order would not fail a cast but
        // would silently swap them.
        val count = Conversions.intValue(state[3])
        val after = Conversions.intValue(state[4])
        val thisJoinPoint = state[5] as JoinPoint
        BaseNativeInputView.beforeTextChanged_aroundBody26(target, s, start, count, after, thisJoinPoint)
        return null
    }
}
