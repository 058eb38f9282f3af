/*
 * Runs MyPageProfileViewData.equals_aroundBody20 for AspectJ around advice, then boxes the Boolean
 * result.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyPageViewModel$MyPageProfileViewData$AjcClosure21`(
    objectRef: Array<out Any?>) : AroundClosure(objectRef) {
    override fun run(objectRef: Array<out Any?>): Any? {
        val state = this.state
        // Slot 1, the object being compared, is passed without a cast, so an object of any type or
        // null reaches the body; slot 0 is the receiver and slot 2 the join point.
        return Conversions.booleanObject(MyPageViewModel.MyPageProfileViewData.equals_aroundBody20(state.get(
            0) as MyPageViewModel.MyPageProfileViewData?, state.get(1),
            state.get(2) as JoinPoint?))
    }
}
