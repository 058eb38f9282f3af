/*
 * AroundClosure that calls onProfileFetchError_aroundBody10 with the view model, a nullable
 * Throwable and the join point, taken from state indexes 0 to 2 in order, and always returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyPageViewModel$AjcClosure11`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        MyPageViewModel.onProfileFetchError_aroundBody10(state[0] as MyPageViewModel, state[1] as Throwable?, state[2] as JoinPoint)
        return null
    }
}
