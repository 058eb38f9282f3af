/*
 * Proceeds into parseData for around advice. It forwards the stored view model, the
 * UgcFavoriteItems value and the join point to body method 300, and returns that method's result.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure301` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        // Three-slot layout: the view model is at 0, the UgcFavoriteItems value at 1 and the join
        // point at 2.
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var `value`: com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems? = (state.get(1)) as UgcFavoriteItems?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return MyListItemsViewModel.`access$parseData_aroundBody300`(viewModel,`value`,joinPoint)
    }
}
