/*
 * Returns the result of isValid_aroundBody42 as Any?, called with the view from state slot 0 and
 * the join point from slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseNativeInputView$AjcClosure43`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as BaseNativeInputView
        val thisJoinPoint = state[1] as JoinPoint
        return BaseNativeInputView.isValid_aroundBody42(target, thisJoinPoint)
    }
}
