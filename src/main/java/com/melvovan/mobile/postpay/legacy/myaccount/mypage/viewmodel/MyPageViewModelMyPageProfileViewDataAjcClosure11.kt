/*
 * AroundClosure that returns MyPageProfileViewData.component3_aroundBody10 for the view data at
 * state index 0, passing the join point at index 1.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyPageViewModel$MyPageProfileViewData$AjcClosure11`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        return MyPageViewModel.MyPageProfileViewData.component3_aroundBody10(state[0] as MyPageViewModel.MyPageProfileViewData, state[1] as JoinPoint)
    }
}
