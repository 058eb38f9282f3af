/*
 * Closure for removeNotifyMe inner lambda 47 that targets body method 282. It uses the same
 * three-slot state layout as its sibling closures.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure283` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Exceptions thrown by the body method propagate out of run without being wrapped.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var lambda: Function1<*, *>? = (state.get(0)) as Function1<*, *>?
        var argument: Any? = state.get(1)
        // The body method's result is ignored, and run reports null.
        MyListItemsViewModel.`removeNotifyMe$lambda$49$lambda$47_aroundBody282`(lambda,argument,joinPoint)
        return null
    }
}
