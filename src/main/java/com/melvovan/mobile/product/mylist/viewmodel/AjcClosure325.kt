/*
 * Lets around advice proceed into trackUgcItemAddToAFCartEvent. It forwards the stored view model,
 * a list and the join point to body method 324.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure325` : AroundClosure {

    constructor(args: Array<Any>): super(args) {}

    /**
     * Exceptions from the body method are not caught here.
     */
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        val state = state
        var joinPoint: JoinPoint? = (state.get(2)) as JoinPoint?
        var list: kotlin.collections.List<*>? = (state.get(1)) as List<*>?
        var viewModel: MyListItemsViewModel? = (state.get(0)) as MyListItemsViewModel?
        MyListItemsViewModel.`access$trackUgcItemAddToAFCartEvent_aroundBody324`(viewModel,list,joinPoint)
        return null
    }
}
