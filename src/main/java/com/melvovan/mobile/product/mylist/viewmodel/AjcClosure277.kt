/*
 * Replays the addNotifyMe inner lambda 45 for around advice. It passes the stored lambda, its
 * argument and the join point to static body method 276.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure277` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    override fun run(args: Array<Any>): Any? {
        val state = state
        // The casts are nullable: a null slot passes through as null, while a slot of another type
        // throws ClassCastException.
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var lambda: Function1<*, *>? = (state.get(0)) as Function1<*, *>?
        var argument: Any? = state.get(1)
        MyListItemsViewModel.`addNotifyMe$lambda$46$lambda$45_aroundBody276`(lambda,argument,joinPoint)
        return null
    }
}
