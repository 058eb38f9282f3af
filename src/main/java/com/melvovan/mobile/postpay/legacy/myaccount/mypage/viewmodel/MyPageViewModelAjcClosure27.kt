/*
 * AroundClosure that returns the result of getSubscribeOnScheduler_aroundBody26, called with the
 * view model at state index 0 and the join point at index 1.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyPageViewModel$AjcClosure27`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        return MyPageViewModel.getSubscribeOnScheduler_aroundBody26(state[0] as MyPageViewModel, state[1] as JoinPoint)
    }
}
