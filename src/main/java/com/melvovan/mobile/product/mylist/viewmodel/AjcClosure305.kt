/*
 * Proceeds into the pageSize field read for around advice. It calls body method 304 with the
 * stored view model and join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListItemsViewModel$AjcClosure305` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(1)) as JoinPoint?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return Conversions.intObject(MyListItemsViewModel.`access$getPageSize$p_aroundBody304`(viewModel,joinPoint))
    }
}
