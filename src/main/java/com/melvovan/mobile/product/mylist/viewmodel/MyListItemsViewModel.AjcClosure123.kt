/*
 * Lets around advice proceed into trackMyListItemAddToAFCartEvent_aroundBody122. It forwards the
 * view model, list, String and join point in slot order 0 to 3.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure123`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.trackMyListItemAddToAFCartEvent_aroundBody122(
            state[0] as MyListItemsViewModel?,
            state[1] as List<*>?,
            state[2] as String?,
            state[3] as JoinPoint?
        )
        // No value is propagated; the advice sees null from proceeding.
        return null
    }
}
