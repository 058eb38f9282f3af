/*
 * Runs the addNotifyMe inner lambda body (lambda 44) when AspectJ around advice proceeds. It
 * forwards the values this closure holds to MyListItemsViewModel's static body method 272.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure273` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    override fun run(args: Array<Any>): Any? {
        // Reads the constructor-stored state, not run's args: the lambda is at index 0 and its
        // argument at index 1.
        val state = state
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var lambda: Function1<*, *>? = (state.get(0)) as Function1<*, *>?
        var argument: Any? = state.get(1)
        MyListItemsViewModel.`addNotifyMe$lambda$46$lambda$44_aroundBody272`(lambda,argument,joinPoint)
        return null
    }
}
