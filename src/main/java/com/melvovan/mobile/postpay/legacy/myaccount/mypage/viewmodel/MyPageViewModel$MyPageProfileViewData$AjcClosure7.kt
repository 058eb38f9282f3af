/*
 * Runs MyPageProfileViewData.component1_aroundBody6 for AspectJ around advice, taking the receiver
 * from state slot 0 and the join point from slot 1, and returns its value as is.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyPageViewModel$MyPageProfileViewData$AjcClosure7`(objectRef: Array<out Any?>) : AroundClosure(objectRef) {
    override fun run(objectRef: Array<out Any?>): Any? {
        val state = this.state
        return MyPageViewModel.MyPageProfileViewData.component1_aroundBody6(state.get(
            0) as MyPageViewModel.MyPageProfileViewData?, state.get(1) as JoinPoint?)
    }
}
