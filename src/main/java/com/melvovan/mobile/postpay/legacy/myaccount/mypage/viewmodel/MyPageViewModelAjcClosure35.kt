/*
 * AroundClosure that calls `access$onProfileFetchError_aroundBody34` with the view model, a
 * nullable Throwable and the join point from state indexes 0 to 2, then returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyPageViewModel$AjcClosure35`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        MyPageViewModel.`access$onProfileFetchError_aroundBody34`(state[0] as MyPageViewModel, state[1] as Throwable?, state[2] as JoinPoint)
        return null
    }
}
