/*
 * Proceeds into getFolderItemsCountLiveData for around advice and returns what body method 28
 * returns.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure29` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    override fun run(args: Array<Any>): Any? {
        val state = state
        // Two-slot state layout: the view model is at index 0 and the join point is at index 1.
        var joinPoint: JoinPoint? = (state.get(1)) as JoinPoint?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return MyListItemsViewModel.getFolderItemsCountLiveData_aroundBody28(viewModel,joinPoint)
    }
}
