/*
 * AroundClosure that runs MyPageViewModel.getApiService_aroundBody0 with the view model at state
 * index 0 and the join point at index 1, returning its result.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyPageViewModel$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        return MyPageViewModel.getApiService_aroundBody0(state[0] as MyPageViewModel, state[1] as JoinPoint)
    }
}
