/*
 * Closure for getSearchBy lambda 52 that calls body method 294. It reads three slots from state:
 * lambda, argument and join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure295` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Any Throwable raised inside the body method leaves run unchanged.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var lambda: Function1<*, *>? = (state.get(0)) as Function1<*, *>?
        var argument: Any? = state.get(1)
        // No value is passed back from the call, so the advice receives null.
        MyListItemsViewModel.`getSearchBy$lambda$52_aroundBody294`(lambda,argument,joinPoint)
        return null
    }
}
