/*
 * Lets around advice run setAlipayResponse_aroundBody46 using the three stored state slots in
 * order: receiver, MutableLiveData, JoinPoint.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import androidx.lifecycle.MutableLiveData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {

    /**
     * The args parameter is ignored; only the state captured at construction feeds the call.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.setAlipayResponse_aroundBody46(
            state[0] as OrderReviewViewModel?,
            state[1] as MutableLiveData<*>?,
            state[2] as JoinPoint?
        )
        return null
    }
}
