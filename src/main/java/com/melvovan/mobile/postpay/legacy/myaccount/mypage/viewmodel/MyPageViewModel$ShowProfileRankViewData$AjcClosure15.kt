/*
 * Runs ShowProfileRankViewData.copy$default_aroundBody14 for AspectJ around advice and returns its
 * result unchanged.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import com.melvovan.mobile.base.legacy.classes.STATUS

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `MyPageViewModel$ShowProfileRankViewData$AjcClosure15`(objectRef: Array<out Any?>) : AroundClosure(objectRef) {
    /**
     * Declaring Throwable lets Java callers of run see that the body may throw any exception.
     */
    @Throws(Throwable::class)
    public override fun run(objectRef: Array<out Any?>): Any? {
        val state = this.state
        // Slot 0 is the receiver and slot 6 the join point. Slots 1 to 3 are the STATUS, an
        // unboxed Boolean and a String; slot 4 is unboxed to Int, and slot 5 is passed without a
        // cast.
        return MyPageViewModel.ShowProfileRankViewData.`copy$default_aroundBody14`(state.get(0) as MyPageViewModel.ShowProfileRankViewData?, state.get(1) as STATUS?, Conversions.booleanValue(state.get(2)), state.get(3) as String?, Conversions.intValue(state.get(4)), state.get(5), state.get(6) as JoinPoint?)
    }
}
