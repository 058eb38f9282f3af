/*
 * Lets around advice proceed into the default-folder live-data field read. It forwards the stored
 * view model and join point to body method 308.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure309` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    override fun run(args: Array<Any>): Any? {
        val state = state
        // The view model is read from slot 0 and the join point from slot 1.
        var joinPoint: JoinPoint? = (state.get(1)) as JoinPoint?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return MyListItemsViewModel.`access$get_defaultFolderLiveData$p_aroundBody308`(viewModel,joinPoint)
    }
}
