/*
 * Runs ShowProfileRankViewData.equals_aroundBody20 for AspectJ around advice. Slot 0 is the
 * receiver, slot 1 is the compared object passed without a cast, and slot 2 is the join point; the
 * Boolean result is boxed.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyPageViewModel$ShowProfileRankViewData$AjcClosure21`(objectRef: Array<out Any?>) : AroundClosure(objectRef) {
    public override fun run(objectRef: Array<out Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(MyPageViewModel.ShowProfileRankViewData.equals_aroundBody20(state.get(0) as MyPageViewModel.ShowProfileRankViewData?, state.get(1), state.get(2) as JoinPoint?))
    }
}
