/*
 * Lets around advice proceed into trackUgcItemAddToAFCartEvent_aroundBody118 with the view model,
 * the list and the join point from the closure state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure119`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.trackUgcItemAddToAFCartEvent_aroundBody118(
            state[0] as MyListItemsViewModel?,
            state[1] as List<*>?,
            state[2] as JoinPoint?
        )
        // The body gives no result to the advice, so run returns null.
        return null
    }
}
