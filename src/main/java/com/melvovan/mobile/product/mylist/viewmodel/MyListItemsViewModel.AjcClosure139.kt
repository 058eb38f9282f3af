/*
 * Lets around advice proceed into copyProductToFolder_aroundBody138. It unpacks the view model,
 * String argument, Int argument and join point in slot order.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure139`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.copyProductToFolder_aroundBody138(
            state[0] as MyListItemsViewModel?,
            state[1] as String?,
            state[2] as Int?,
            state[3] as JoinPoint?
        )
        // No result flows back, so proceeding through this closure yields null.
        return null
    }
}
