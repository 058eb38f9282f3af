/*
 * Replays BaseNativeInputView.getErrorEmptyText_aroundBody0 from a saved state array, with the
 * view in slot 0 and the join point in slot 1, and returns the body's result.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseNativeInputView$AjcClosure1`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as BaseNativeInputView
        val thisJoinPoint = state[1] as JoinPoint
        return BaseNativeInputView.getErrorEmptyText_aroundBody0(target, thisJoinPoint)
    }
}
