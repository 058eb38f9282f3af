/*
 * Proceeds into the copy-to-folder response field read for around advice. It returns the result of
 * body method 328, called with the stored view model and join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure329` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    override fun run(args: Array<Any>): Any? {
        val state = state
        // The view model is taken from index 0 and the join point from index 1.
        var joinPoint: JoinPoint? = (state.get(1)) as JoinPoint?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return MyListItemsViewModel.`access$get_copyToFolderResponse$p_aroundBody328`(viewModel,joinPoint)
    }
}
