/*
 * Runs MyPageViewModel$fetchMyPageProfile$1.invoke_aroundBody0 for AspectJ around advice. It
 * passes the receiver from slot 0, the MyPageProfileInfo from slot 1 and the join point from slot
 * 2.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import com.melvovan.mobile.postpay.myaccount.model.MyPageProfileInfo

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyPageViewModel$fetchMyPageProfile$1$AjcClosure1`(objectRef: Array<out Any?>) : AroundClosure(objectRef) {
    @Throws(Throwable::class)
    public override fun run(objectRef: Array<out Any?>): Any? {
        val state = this.state
        `MyPageViewModel$fetchMyPageProfile$1`.invoke_aroundBody0(state.get(0) as `MyPageViewModel$fetchMyPageProfile$1`?, state.get(1) as MyPageProfileInfo?, state.get(2) as JoinPoint?)
        // No value from the body is passed on, so the advice always gets null from run.
        return null
    }
}
