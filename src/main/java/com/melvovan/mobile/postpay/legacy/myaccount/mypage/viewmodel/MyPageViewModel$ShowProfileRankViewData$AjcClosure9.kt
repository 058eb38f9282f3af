/*
 * Runs ShowProfileRankViewData.component2_aroundBody8 for AspectJ around advice. It reads the
 * receiver from state slot 0 and the join point from slot 1, then boxes the Boolean result to fit
 * run's Any? return.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyPageViewModel$ShowProfileRankViewData$AjcClosure9`(objectRef: Array<out Any?>) : AroundClosure(objectRef) {
    public override fun run(objectRef: Array<out Any?>): Any? {
        val state = this.state
        return Conversions.booleanObject(MyPageViewModel.ShowProfileRankViewData.component2_aroundBody8(state.get(0) as MyPageViewModel.ShowProfileRankViewData?, state.get(1) as JoinPoint?))
    }
}
