/*
 * Closure for getSearchBy lambda 51 that targets body method 290. It unpacks the three stored
 * values in the order lambda, argument, join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure291` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Errors from the body method are not handled here and reach the code that called proceed.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var lambda: Function1<*, *>? = (state.get(0)) as Function1<*, *>?
        var argument: Any? = state.get(1)
        // The result is discarded, so run returns null.
        MyListItemsViewModel.`getSearchBy$lambda$51_aroundBody290`(lambda,argument,joinPoint)
        return null
    }
}
