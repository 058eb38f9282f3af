/*
 * Proceeds into the favorite-items field read for around advice. It passes the stored view model
 * and join point to body method 296 and returns its result.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure297` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    override fun run(args: Array<Any>): Any? {
        val state = state
        // Index 1 holds the join point and index 0 holds the view model.
        var joinPoint: JoinPoint? = (state.get(1)) as JoinPoint?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return MyListItemsViewModel.`access$get_favoriteItems$p_aroundBody296`(viewModel,joinPoint)
    }
}
