/*
 * Lets around advice proceed into addListToCart_aroundBody114. It forwards the stored view model,
 * String argument and join point, then returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure115`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // A null String in state[1] is passed through as null rather than rejected here.
        MyListItemsViewModel.addListToCart_aroundBody114(
            state[0] as MyListItemsViewModel?,
            state[1] as String?,
            state[2] as JoinPoint?
        )
        return null
    }
}
