/*
 * Returns the result of _$_findCachedViewById_aroundBody44 for the view in state slot 0, the Int
 * id unboxed from slot 1 and the join point in slot 2.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view.inputview

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `BaseNativeInputView$AjcClosure45`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as BaseNativeInputView
        val id = Conversions.intValue(state[1])
        val thisJoinPoint = state[2] as JoinPoint
        return BaseNativeInputView.`_$_findCachedViewById_aroundBody44`(target, id, thisJoinPoint)
    }
}
