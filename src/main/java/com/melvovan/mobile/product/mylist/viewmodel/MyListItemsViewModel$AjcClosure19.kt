/*
 * Proceeds into getFavoriteItems_aroundBody18 and returns its result to the advice unchanged.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // The view model and join point come from state slots 0 and 1; the args parameter is
        // unused.
        return MyListItemsViewModel.getFavoriteItems_aroundBody18(
            state[0] as MyListItemsViewModel?,
            state[1] as JoinPoint?
        )
    }
}
