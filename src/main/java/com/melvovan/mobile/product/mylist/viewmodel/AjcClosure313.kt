/*
 * Lets around advice proceed into the sort-items live-data field read. It passes the stored view
 * model and join point to body method 312.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure313` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    override fun run(args: Array<Any>): Any? {
        val state = state
        // State holds two values: the view model at index 0 and the join point at index 1.
        var joinPoint: JoinPoint? = (state.get(1)) as JoinPoint?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return MyListItemsViewModel.`access$get_sortItemsLiveData$p_aroundBody312`(viewModel,joinPoint)
    }
}
