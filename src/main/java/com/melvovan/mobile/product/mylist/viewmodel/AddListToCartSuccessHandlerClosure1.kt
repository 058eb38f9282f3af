package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.prepay.model.FailedAddListResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-closure for the inner layer. Its state holds the handler, the response and the join
 * point, in that slot order, and run passes them to invokeBody.
 */
class AddListToCartSuccessHandlerClosure1(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        AddListToCartSuccessHandler.invokeBody(
            state[0] as AddListToCartSuccessHandler,
            state[1] as FailedAddListResponse, state[2] as JoinPoint
        )
        return null
    }
}
