/*
 * Passes the MutableLiveData in state[1] to setOrderReviewResult_aroundBody2 for the view model in
 * state[0], using the JoinPoint at state[2], and returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import androidx.lifecycle.MutableLiveData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val joinPoint = state[2] as JoinPoint
        // The cast checks only the MutableLiveData class; its ActionObject type arguments are
        // erased and are not verified here.
        OrderReviewViewModel.setOrderReviewResult_aroundBody2(state[0] as OrderReviewViewModel, state[1] as MutableLiveData<MutableList<ActionObject<ActionType<out IActionTypeRequest<Any>?, IActionTypeResponse<Any>?>?, IActionTypeRequest<Any>?, IActionTypeResponse<Any>?>>>,  joinPoint)
        return null
    }
}
