/*
 * Runs MyPageProfileViewData.hashCode_aroundBody18 for AspectJ around advice. It reads the
 * receiver from state slot 0 and the join point from slot 1, then boxes the Int result to fit
 * run's Any? return.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyPageViewModel$MyPageProfileViewData$AjcClosure19`(objectRef: Array<out Any?>)
    : AroundClosure(objectRef) {
    override fun run(objectRef: Array<out Any?>): Any? {
        val state = this.state
        return Conversions.intObject(MyPageViewModel.MyPageProfileViewData.hashCode_aroundBody18(state.get(
            0) as MyPageViewModel.MyPageProfileViewData?, state.get(1) as JoinPoint?))
    }
}
