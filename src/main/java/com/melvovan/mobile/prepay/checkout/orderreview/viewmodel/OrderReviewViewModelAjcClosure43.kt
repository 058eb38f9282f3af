/*
 * Lets around advice proceed into setPonyExpressLockerId_aroundBody42 with the receiver,
 * MutableLiveData and JoinPoint taken from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import androidx.lifecycle.MutableLiveData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.setPonyExpressLockerId_aroundBody42(
            state[0] as OrderReviewViewModel?,
            state[1] as MutableLiveData<*>?,
            state[2] as JoinPoint?
        )
        // Any value from the call is dropped and null is returned to the advice.
        return null
    }
}
