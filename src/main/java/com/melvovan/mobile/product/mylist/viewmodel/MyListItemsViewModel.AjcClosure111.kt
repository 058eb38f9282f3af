/*
 * Lets around advice proceed into setSortBy_aroundBody110. It passes the view model, the SortItem
 * and the join point read from the closure state array.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.SortItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure111`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        // Slot order is fixed: receiver first, then the arguments, with the join point last.
        // Reordering the array would break these casts.
        val state = this.state
        MyListItemsViewModel.setSortBy_aroundBody110(
            state[0] as MyListItemsViewModel?,
            state[1] as SortItem?,
            state[2] as JoinPoint?
        )
        return null
    }
}
