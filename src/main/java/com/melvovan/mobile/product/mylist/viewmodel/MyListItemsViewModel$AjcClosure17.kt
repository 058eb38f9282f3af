/*
 * Lets around advice proceed into getFavoriteItems_aroundBody16 and hands back whatever that body
 * returns.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // State holds the view model at index 0 and the join point at index 1.
        return MyListItemsViewModel.getFavoriteItems_aroundBody16(
            state[0] as MyListItemsViewModel?,
            state[1] as JoinPoint?
        )
    }
}
