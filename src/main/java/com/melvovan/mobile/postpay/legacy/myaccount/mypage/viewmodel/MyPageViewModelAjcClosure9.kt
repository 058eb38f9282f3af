/*
 * AroundClosure that calls onProfileFetchSuccess_aroundBody8 with the view model, a nullable
 * MyPageProfileInfo and the join point, taken from state indexes 0 to 2 in order, and always
 * returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import com.melvovan.mobile.postpay.myaccount.model.MyPageProfileInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyPageViewModel$AjcClosure9`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        MyPageViewModel.onProfileFetchSuccess_aroundBody8(state[0] as MyPageViewModel, state[1] as MyPageProfileInfo?, state[2] as JoinPoint)
        return null
    }
}
