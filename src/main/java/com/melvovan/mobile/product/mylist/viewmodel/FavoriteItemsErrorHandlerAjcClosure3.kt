package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Unpacks state as handler, Throwable, join point, in the order invoke builds it. It runs
 * invokeAroundBody2 and returns null, since the chain produces no value.
 */
class FavoriteItemsErrorHandlerAjcClosure3(closureState: Array<Any?>) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {
        val handler = state[0] as FavoriteItemsErrorHandler
        val throwable = state[1] as Throwable
        invokeAroundBody2(handler, throwable, state[2] as JoinPoint)
        return null
    }
}
