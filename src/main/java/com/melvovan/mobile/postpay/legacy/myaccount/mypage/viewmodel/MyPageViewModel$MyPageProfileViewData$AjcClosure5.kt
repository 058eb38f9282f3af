/*
 * Runs MyPageProfileViewData.getErrorMessage_aroundBody4 for AspectJ around advice, taking the
 * receiver from state slot 0 and the join point from slot 1, and returns its value as is.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyPageViewModel$MyPageProfileViewData$AjcClosure5`(
    objectRef: Array<out Any?>) : AroundClosure(objectRef) {
    override fun run(objectRef: Array<out Any?>): Any? {
        val state = this.state
        return MyPageViewModel.MyPageProfileViewData.getErrorMessage_aroundBody4(state.get(0) as MyPageViewModel.MyPageProfileViewData?, state.get(1) as JoinPoint?)
    }
}
