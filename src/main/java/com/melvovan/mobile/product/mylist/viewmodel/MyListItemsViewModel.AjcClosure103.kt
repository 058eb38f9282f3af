/*
 * Lets around advice proceed into getSortItems_aroundBody102, using the view model and join point
 * held in slots 0 and 1 of the closure state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure103`(os: Array<Any?>) : AroundClosure(os) {
    /**
     * Declaring Throwable means Java callers must handle anything the body throws, which Kotlin
     * would otherwise leave unchecked.
     */
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.getSortItems_aroundBody102(
            state[0] as MyListItemsViewModel?,
            state[1] as JoinPoint?
        )
        return null
    }
}
