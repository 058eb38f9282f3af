/*
 * AroundClosure that calls updateShowProfileRank_aroundBody16 with the view model, a Boolean
 * unboxed from state index 1 by Conversions.booleanValue, and the join point, then returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyPageViewModel$AjcClosure17`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        MyPageViewModel.updateShowProfileRank_aroundBody16(state[0] as MyPageViewModel, Conversions.booleanValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
