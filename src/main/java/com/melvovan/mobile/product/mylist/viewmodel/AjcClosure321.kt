/*
 * Proceeds into trackAddToCartEvent for around advice. It unpacks four stored values: the view
 * model, a Bundle array, a categories string and the join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure321` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        // Four-slot layout: view model at 0, Bundle items at 1, categories at 2 and join point at
        // 3.
        var joinPoint: JoinPoint? = (state.get(3)) as JoinPoint?
        var categories: kotlin.String? = (state.get(2)) as String?
        var items: Array<Bundle>? = (state.get(1)) as Array<Bundle>?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        MyListItemsViewModel.`access$trackAddToCartEvent_aroundBody320`(viewModel,items,categories,joinPoint)
        return null
    }
}
