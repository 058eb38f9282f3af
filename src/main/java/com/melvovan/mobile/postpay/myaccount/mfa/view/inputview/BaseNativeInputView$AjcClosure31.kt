/*
 * Replays afterTextChanged_aroundBody30 with the view, a nullable Editable and the join point read
 * from state slots 0, 1 and 2, and returns null to the caller.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import android.text.Editable

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseNativeInputView$AjcClosure31`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as BaseNativeInputView
        val editable = state[1] as Editable?
        val thisJoinPoint = state[2] as JoinPoint
        BaseNativeInputView.afterTextChanged_aroundBody30(target, editable, thisJoinPoint)
        return null
    }
}
