/*
 * AroundClosure that runs fetchMyPageProfile_aroundBody6 with the view model at state index 0 and
 * the join point at index 1, and always returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyPageViewModel$AjcClosure7`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        MyPageViewModel.fetchMyPageProfile_aroundBody6(state[0] as MyPageViewModel, state[1] as JoinPoint)
        return null
    }
}
