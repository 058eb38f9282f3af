/*
 * Proceeds into getSearchBy_aroundBody162 with the two captured state values, view model first and
 * join point second.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure163`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyListItemsViewModel.getSearchBy_aroundBody162(
            state[0] as MyListItemsViewModel?,
            state[1] as JoinPoint?
        )
        // Null goes back to the advice regardless of the body.
        return null
    }
}
