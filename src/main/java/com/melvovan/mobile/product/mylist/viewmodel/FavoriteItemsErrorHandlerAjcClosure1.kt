package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Unpacks state as handler, Throwable, join point, matching the array built in invokeAroundBody2.
 * It then runs invokeAroundBody0, ignores its arguments and returns null.
 */
class FavoriteItemsErrorHandlerAjcClosure1(closureState: Array<Any?>) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {
        val handler = state[0] as FavoriteItemsErrorHandler
        val throwable = state[1] as Throwable
        invokeAroundBody0(handler, throwable, state[2] as JoinPoint)
        return null
    }
}
