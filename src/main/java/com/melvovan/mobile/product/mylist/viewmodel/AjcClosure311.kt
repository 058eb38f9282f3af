/*
 * Closure for the default-folder live-data field read that calls body method 310 and returns what
 * that method returns.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure311` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Throwable from the body method is not caught and leaves run as is.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(1)) as JoinPoint?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return MyListItemsViewModel.`access$get_defaultFolderLiveData$p_aroundBody310`(viewModel,joinPoint)
    }
}
