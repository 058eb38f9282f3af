/*
 * Closure for the sort-items live-data field read that targets body method 314. The body method's
 * return value is passed back to proceed.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure315` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Errors thrown by the body method pass up through run to the caller of proceed.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(1)) as JoinPoint?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return MyListItemsViewModel.`access$get_sortItemsLiveData$p_aroundBody314`(viewModel,joinPoint)
    }
}
