/*
 * Closure for the pageSize field read that targets body method 306 and returns the page size as a
 * boxed Integer.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListItemsViewModel$AjcClosure307` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Any exception from the body method propagates instead of yielding a boxed value.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(1)) as JoinPoint?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        return Conversions.intObject(MyListItemsViewModel.`access$getPageSize$p_aroundBody306`(viewModel,joinPoint))
    }
}
