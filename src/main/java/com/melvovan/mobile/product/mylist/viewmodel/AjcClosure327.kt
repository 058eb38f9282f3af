/*
 * Closure for trackUgcItemAddToAFCartEvent that calls body method 326 with the view model, the
 * list and the join point from stored state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure327` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Declares Throwable, so anything thrown by the body method reaches the proceed caller.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        // Slot order is view model at 0, list at 1 and join point at 2.
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var list: kotlin.collections.List<*>? = (state.get(1)) as List<*>?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        MyListItemsViewModel.`access$trackUgcItemAddToAFCartEvent_aroundBody326`(viewModel,list,joinPoint)
        // The advice always receives null from this closure.
        return null
    }
}
