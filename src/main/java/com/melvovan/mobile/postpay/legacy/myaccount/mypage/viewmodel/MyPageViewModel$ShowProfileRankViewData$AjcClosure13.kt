/*
 * Runs ShowProfileRankViewData.copy_aroundBody12 for AspectJ around advice and returns its result
 * unchanged.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import com.melvovan.mobile.base.legacy.classes.STATUS

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyPageViewModel$ShowProfileRankViewData$AjcClosure13`(objectRef: Array<out Any?>) : AroundClosure(objectRef) {
    public override fun run(objectRef: Array<out Any?>): Any? {
        val state = this.state
        // Slot 0 is the receiver and slot 4 the join point. Slots 1 to 3 hold the new STATUS, a
        // Boolean that is unboxed with Conversions.booleanValue, and a String.
        return MyPageViewModel.ShowProfileRankViewData.copy_aroundBody12(state.get(0) as MyPageViewModel.ShowProfileRankViewData?, state.get(1) as STATUS?, Conversions.booleanValue(state.get(2)), state.get(3) as String?, state.get(4) as JoinPoint?)
    }
}
