/*
 * A second AspectJ closure for the same addNotifyMe inner lambda 44. It targets body method 274
 * and unpacks the lambda, the argument and the join point in the same slot order.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure275` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Any Throwable from the body method is not caught here, so it passes up to whoever called
     * proceed.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var lambda: Function1<*, *>? = (state.get(0)) as Function1<*, *>?
        var argument: Any? = state.get(1)
        // The call's result is dropped, so proceed always receives null.
        MyListItemsViewModel.`addNotifyMe$lambda$46$lambda$44_aroundBody274`(lambda,argument,joinPoint)
        return null
    }
}
