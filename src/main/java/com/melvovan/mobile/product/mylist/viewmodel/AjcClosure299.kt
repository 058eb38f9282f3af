/*
 * Closure for the favorite-items field read that targets body method 298. It returns whatever that
 * method gives back.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure299` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Exceptions from the body method propagate to the proceed caller.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(1)) as JoinPoint?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return MyListItemsViewModel.`access$get_favoriteItems$p_aroundBody298`(viewModel,joinPoint)
    }
}
