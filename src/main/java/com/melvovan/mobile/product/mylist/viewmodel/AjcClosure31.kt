/*
 * Proceeds into getFolderItemsCountLiveData through body method 30 and returns its result to the
 * advice.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure31` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Declares Throwable, so failures inside the body method reach the proceed caller.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(1)) as JoinPoint?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return MyListItemsViewModel.getFolderItemsCountLiveData_aroundBody30(viewModel,joinPoint)
    }
}
