/*
 * Closure for removeNotifyMe inner lambda 48 that calls body method 286. It reads the lambda, the
 * argument and the join point from stored state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure287` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Throwable is declared so that a failure in the body method surfaces at the proceed call.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var lambda: Function1<*, *>? = (state.get(0)) as Function1<*, *>?
        var argument: Any? = state.get(1)
        // Because the call's value is not kept, proceed gets null back.
        MyListItemsViewModel.`removeNotifyMe$lambda$49$lambda$48_aroundBody286`(lambda,argument,joinPoint)
        return null
    }
}
