/*
 * Lets around advice proceed into setCustomsData_aroundBody6, rebuilding the receiver,
 * MutableLiveData and JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import androidx.lifecycle.MutableLiveData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.setCustomsData_aroundBody6(
            state[0] as OrderReviewViewModel?,
            state[1] as MutableLiveData<*>?,
            state[2] as JoinPoint?
        )
        // Any result of the call is dropped and null is returned.
        return null
    }
}
