/*
 * Closure for parseData that calls body method 302 with the view model, the UgcFavoriteItems value
 * and the join point taken from stored state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure303` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Throwable from parsing passes straight out of run to the proceed caller.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var `value`: com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems? = (state.get(1)) as UgcFavoriteItems?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return MyListItemsViewModel.`access$parseData_aroundBody302`(viewModel,`value`,joinPoint)
    }
}
