/*
 * Proceeds into the removeNotifyMe inner lambda 48 by handing the stored lambda, its argument and
 * the join point to static body method 284.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure285` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    override fun run(args: Array<Any>): Any? {
        val state = state
        // Slot indexes must match the order in which the state array was built, or the casts fail.
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var lambda: Function1<*, *>? = (state.get(0)) as Function1<*, *>?
        var argument: Any? = state.get(1)
        MyListItemsViewModel.`removeNotifyMe$lambda$49$lambda$48_aroundBody284`(lambda,argument,joinPoint)
        return null
    }
}
