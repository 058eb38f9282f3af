/*
 * Lets AspectJ around advice proceed into setBoxBerryInfoIdResult_aroundBody38, unpacking the
 * captured state array as receiver, MutableLiveData and JoinPoint.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import androidx.lifecycle.MutableLiveData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OrderReviewViewModel.setBoxBerryInfoIdResult_aroundBody38(
            state[0] as OrderReviewViewModel?,
            state[1] as MutableLiveData<*>?,
            state[2] as JoinPoint?
        )
        // The call's result is discarded, so run always hands null back to the advice.
        return null
    }
}
