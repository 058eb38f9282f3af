/*
 * Closure for the add-list-event field read that calls body method 318 and returns its result.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure319` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Declares Throwable so that any failure in the body method reaches the proceed caller.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(1)) as JoinPoint?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return MyListItemsViewModel.`access$get_addListEvent$p_aroundBody318`(viewModel,joinPoint)
    }
}
