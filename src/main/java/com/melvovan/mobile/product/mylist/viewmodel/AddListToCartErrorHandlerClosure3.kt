/*
 * Middle step of the error callback: proceeding from the product-module advice casts the saved
 * handler, throwable and join point and runs AddListToCartErrorHandler.invokeAdvised.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AddListToCartErrorHandlerClosure3(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        AddListToCartErrorHandler.invokeAdvised(
            state[0] as AddListToCartErrorHandler,
            state[1] as Throwable, state[2] as JoinPoint
        )
        return null
    }
}
