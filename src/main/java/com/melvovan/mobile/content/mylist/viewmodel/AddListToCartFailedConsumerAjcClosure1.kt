/*
 * Lets the crash-handling aspect run the failed add-list body: run casts stored state to the
 * consumer, a nullable FailedAddListResponse and the join point, in that order, then calls
 * accept_aroundBody0.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.prepay.cart.model.FailedAddListResponse

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AddListToCartFailedConsumerAjcClosure1(state: Array<Any>) : AroundClosure(state) {

    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        AddListToCartFailedConsumer.accept_aroundBody0(
            state[0] as AddListToCartFailedConsumer, 
            state[1] as FailedAddListResponse?, 
            state[2] as JoinPoint
        )
        return null
    }
}
