/*
 * Lets around advice proceed into getSortItemsLiveData. It calls body method 32 with the stored
 * view model and join point and returns its result.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure33` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    override fun run(args: Array<Any>): Any? {
        val state = state
        // Nullable casts let null slots through, and a slot of the wrong type throws
        // ClassCastException.
        var joinPoint: JoinPoint? = (state.get(1)) as JoinPoint?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return MyListItemsViewModel.getSortItemsLiveData_aroundBody32(viewModel,joinPoint)
    }
}
