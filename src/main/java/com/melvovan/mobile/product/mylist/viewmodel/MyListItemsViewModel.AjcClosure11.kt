/*
 * Lets around advice proceed into getSortBy_aroundBody10, which returns an int. It then hands that
 * result back to the advice as an object.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListItemsViewModel$AjcClosure11`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Conversions.intObject boxes the primitive int into an Integer so it can be returned as
        // Any?. For example, 3 becomes Integer 3.
        return Conversions.intObject(
            MyListItemsViewModel.getSortBy_aroundBody10(
                state[0] as MyListItemsViewModel?,
                state[1] as JoinPoint?
            )
        )
    }
}
