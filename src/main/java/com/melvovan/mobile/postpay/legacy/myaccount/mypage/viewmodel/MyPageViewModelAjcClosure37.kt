/*
 * AroundClosure that calls `access$onProfileRankUpdateSuccess_aroundBody36` with the view model, a
 * nullable ResponseBody and the join point from state indexes 0 to 2, returning null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyPageViewModel$AjcClosure37`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        MyPageViewModel.`access$onProfileRankUpdateSuccess_aroundBody36`(state[0] as MyPageViewModel, state[1] as ResponseBody?, state[2] as JoinPoint)
        return null
    }
}
