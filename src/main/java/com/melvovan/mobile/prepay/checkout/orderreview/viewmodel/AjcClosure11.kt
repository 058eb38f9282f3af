/*
 * Passes a MutableLiveData of ActionObject lists from state[1] to
 * setUpdateQuantityResult_aroundBody10 for the view model in state[0], then yields null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import androidx.lifecycle.MutableLiveData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val joinPoint = state[2] as JoinPoint
        // The cast checks only that state[1] is a MutableLiveData; its generic type arguments are
        // erased and are not verified at run time.
        OrderReviewViewModel.setUpdateQuantityResult_aroundBody10(state[0] as OrderReviewViewModel, state[1] as MutableLiveData<MutableList<ActionObject<ActionType<out IActionTypeRequest<Any>?, IActionTypeResponse<Any>?>?, IActionTypeRequest<Any>?, IActionTypeResponse<Any>?>>>,  joinPoint)
        return null
    }
}
