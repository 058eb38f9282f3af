/*
 * AroundClosure that returns MyPageProfileViewData.getStatus_aroundBody0 for the view data at
 * state index 0, passing the join point at index 1.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyPageViewModel$MyPageProfileViewData$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        return MyPageViewModel.MyPageProfileViewData.getStatus_aroundBody0(state[0] as MyPageViewModel.MyPageProfileViewData, state[1] as JoinPoint)
    }
}
