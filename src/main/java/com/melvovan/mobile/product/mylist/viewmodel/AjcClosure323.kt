/*
 * Closure for trackAddToCartEvent that targets body method 322. It passes the view model, the
 * Bundle items, the categories string and the join point from stored state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure323` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Throwable from the tracking body method propagates out of run.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        // The join point is in the last slot, at index 3, after the three call arguments.
        var joinPoint: JoinPoint? = (state.get(3)) as JoinPoint?
        var categories: kotlin.String? = (state.get(2)) as String?
        var items: Array<Bundle>? = (state.get(1)) as Array<Bundle>?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        MyListItemsViewModel.`access$trackAddToCartEvent_aroundBody322`(viewModel,items,categories,joinPoint)
        return null
    }
}
