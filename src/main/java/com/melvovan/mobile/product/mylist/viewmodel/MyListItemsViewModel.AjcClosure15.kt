/*
 * Lets around advice proceed into setSortBy_aroundBody14. It unboxes the int argument from
 * state[1] and passes it with the view model and join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListItemsViewModel$AjcClosure15`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.setSortBy_aroundBody14(
            state[0] as MyListItemsViewModel?,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint?
        )
        return null
    }
}
