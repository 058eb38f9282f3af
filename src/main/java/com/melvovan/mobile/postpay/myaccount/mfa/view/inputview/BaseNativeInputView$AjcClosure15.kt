/*
 * Runs onFinishInflate_aroundBody14 for the view in state slot 0 and the join point in slot 1, and
 * run always returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseNativeInputView$AjcClosure15`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as BaseNativeInputView
        val thisJoinPoint = state[1] as JoinPoint
        BaseNativeInputView.onFinishInflate_aroundBody14(target, thisJoinPoint)
        return null
    }
}
