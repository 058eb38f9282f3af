/*
 * AroundClosure for `copy$default_aroundBody14` that unpacks seven state entries: the view data, a
 * nullable STATUS, MyPageProfileInfo and String, an Int unboxed by Conversions.intValue, an uncast
 * object, and the join point.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.postpay.myaccount.model.MyPageProfileInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyPageViewModel$MyPageProfileViewData$AjcClosure15`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // The entry at index 5 is passed on as a plain object without a cast, so no type check
        // happens here for it.
        return MyPageViewModel.MyPageProfileViewData.`copy$default_aroundBody14`(state[0] as MyPageViewModel.MyPageProfileViewData, state[1] as STATUS?, state[2] as MyPageProfileInfo?, state[3] as String?, Conversions.intValue(state[4]), state[5], state[6] as JoinPoint)
    }
}
