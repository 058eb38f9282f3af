/*
 * Lets around advice proceed into getMyListItemsService. It unpacks the view model and join point
 * and returns the result of body method 2.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure3` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Declares Throwable, so anything thrown by the body method reaches the code that called
     * proceed.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(1)) as JoinPoint?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return MyListItemsViewModel.getMyListItemsService_aroundBody2(viewModel,joinPoint)
    }
}
