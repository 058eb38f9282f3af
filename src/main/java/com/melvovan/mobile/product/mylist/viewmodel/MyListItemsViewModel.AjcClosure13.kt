/*
 * Lets around advice proceed into setSortBy_aroundBody12. It unboxes the int argument stored as an
 * object in state[1].
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListItemsViewModel$AjcClosure13`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.setSortBy_aroundBody12(
            state[0] as MyListItemsViewModel?,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint?
        )
        return null
    }
}
