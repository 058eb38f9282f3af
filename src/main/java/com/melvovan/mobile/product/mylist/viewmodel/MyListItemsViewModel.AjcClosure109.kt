/*
 * Lets around advice proceed into setSortBy_aroundBody108. It passes the view model, the SortItem
 * argument and the join point from the closure state, in that order.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.SortItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure109`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.setSortBy_aroundBody108(
            state[0] as MyListItemsViewModel?,
            state[1] as SortItem?,
            state[2] as JoinPoint?
        )
        // Returning null tells the advice that proceeding produced no value.
        return null
    }
}
