/*
 * Innermost step of the error callback: when the legacy-module advice proceeds, it casts the saved
 * state back and calls AddListToCartErrorHandler.invokeBody, which posts the error.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AddListToCartErrorHandlerClosure1(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        AddListToCartErrorHandler.invokeBody(
            state[0] as AddListToCartErrorHandler,
            state[1] as Throwable, state[2] as JoinPoint
        )
        return null
    }
}
