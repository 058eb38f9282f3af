/*
 * Lets around advice proceed into moveProductToFolder_aroundBody142. It forwards the view model,
 * both Strings, the Int and the join point from the closure state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure143`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.moveProductToFolder_aroundBody142(
            state[0] as MyListItemsViewModel?,
            state[1] as String?,
            state[2] as String?,
            state[3] as Int?,
            state[4] as JoinPoint?
        )
        // Null is returned to the advice because the body's outcome is not passed back.
        return null
    }
}
