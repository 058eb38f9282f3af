/*
 * Lets around advice proceed into the removeNotifyMe inner lambda 47. It unpacks the three stored
 * values and calls static body method 280.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure281` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    override fun run(args: Array<Any>): Any? {
        val state = state
        // The join point sits in the last slot (index 2), after the lambda at index 0 and its
        // argument at index 1.
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var lambda: Function1<*, *>? = (state.get(0)) as Function1<*, *>?
        var argument: Any? = state.get(1)
        MyListItemsViewModel.`removeNotifyMe$lambda$49$lambda$47_aroundBody280`(lambda,argument,joinPoint)
        return null
    }
}
