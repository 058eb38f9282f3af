/*
 * Closure for addNotifyMe inner lambda 45 that calls body method 278. The state order is lambda at
 * 0, argument at 1 and join point at 2.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure279` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Declared as throwing Throwable, so errors from the body method reach the proceed caller
     * unchanged.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var lambda: Function1<*, *>? = (state.get(0)) as Function1<*, *>?
        var argument: Any? = state.get(1)
        // Nothing from the call is returned, so the advice sees null.
        MyListItemsViewModel.`addNotifyMe$lambda$46$lambda$45_aroundBody278`(lambda,argument,joinPoint)
        return null
    }
}
