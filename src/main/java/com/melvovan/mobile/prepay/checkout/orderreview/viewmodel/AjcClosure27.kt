/*
 * Passes the MutableLiveData in state[1] to setGetPreferenceResult_aroundBody26 for the view model
 * in state[0], with the JoinPoint at state[2], and returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import androidx.lifecycle.MutableLiveData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val joinPoint = state[2] as JoinPoint
        // The type arguments in this cast are erased, so a MutableLiveData of any content passes
        // it.
        OrderReviewViewModel.setGetPreferenceResult_aroundBody26(state[0] as OrderReviewViewModel, state[1] as MutableLiveData<MutableList<ActionObject<ActionType<out IActionTypeRequest<Any>?, IActionTypeResponse<Any>?>?, IActionTypeRequest<Any>?, IActionTypeResponse<Any>?>>>,  joinPoint)
        return null
    }
}
