/*
 * Replays onTextChanged_aroundBody28 from a six-slot state array: the view, a nullable
 * CharSequence, the Ints start, before and count, then the join point.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BaseNativeInputView$AjcClosure29`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as BaseNativeInputView
        val s = state[1] as CharSequence?
        val start = Conversions.intValue(state[2])
        val before = Conversions.intValue(state[3])
        val count = Conversions.intValue(state[4])
        // Int slots 2 to 4 are unboxed in order; packing them in another order would pass before
        // and count swapped with no error.
        val thisJoinPoint = state[5] as JoinPoint
        BaseNativeInputView.onTextChanged_aroundBody28(target, s, start, before, count, thisJoinPoint)
        return null
    }
}
