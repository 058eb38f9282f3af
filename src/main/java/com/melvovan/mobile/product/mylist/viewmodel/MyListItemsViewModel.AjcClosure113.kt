/*
 * Lets around advice proceed into addListToCart_aroundBody112. It passes the view model, the
 * String argument and the join point from state slots 0 to 2.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure113`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.addListToCart_aroundBody112(
            state[0] as MyListItemsViewModel?,
            state[1] as String?,
            state[2] as JoinPoint?
        )
        // Any value from the body is dropped, and null goes back to the advice.
        return null
    }
}
