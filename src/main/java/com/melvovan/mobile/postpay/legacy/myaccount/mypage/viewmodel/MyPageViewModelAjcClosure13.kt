/*
 * AroundClosure for updateMyPageInfo_aroundBody12 that unpacks five state entries in order: the
 * view model, a nullable PageInformationModel, two nullable one-argument functions and the join
 * point.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.PageInformationModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyPageViewModel$AjcClosure13`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Each cast depends on that order; an entry of the wrong type throws ClassCastException
        // before the body runs. run then returns null.
        MyPageViewModel.updateMyPageInfo_aroundBody12(state[0] as MyPageViewModel, state[1] as PageInformationModel?, state[2] as Function1<*, *>?, state[3] as Function1<*, *>?, state[4] as JoinPoint)
        return null
    }
}
