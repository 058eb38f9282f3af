/*
 * AroundClosure that returns the result of copy_aroundBody12, unpacking in order the view data to
 * copy, a nullable STATUS, a nullable MyPageProfileInfo, a nullable String and the join point.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.postpay.myaccount.model.MyPageProfileInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyPageViewModel$MyPageProfileViewData$AjcClosure13`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        return MyPageViewModel.MyPageProfileViewData.copy_aroundBody12(state[0] as MyPageViewModel.MyPageProfileViewData, state[1] as STATUS?, state[2] as MyPageProfileInfo?, state[3] as String?, state[4] as JoinPoint)
    }
}
