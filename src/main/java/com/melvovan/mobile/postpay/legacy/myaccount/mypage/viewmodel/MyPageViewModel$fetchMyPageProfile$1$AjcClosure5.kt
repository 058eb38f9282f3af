/*
 * Runs MyPageViewModel$fetchMyPageProfile$1.getName_aroundBody4 for AspectJ around advice, taking
 * the receiver from state slot 0 and the join point from slot 1, and returns its value.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyPageViewModel$fetchMyPageProfile$1$AjcClosure5`(objectRef: Array<out Any?>) : AroundClosure(objectRef) {
    public override fun run(objectRef: Array<out Any?>): Any? {
        val state = this.state
        return `MyPageViewModel$fetchMyPageProfile$1`.getName_aroundBody4(state.get(0) as `MyPageViewModel$fetchMyPageProfile$1`?, state.get(1) as JoinPoint?)
    }
}
