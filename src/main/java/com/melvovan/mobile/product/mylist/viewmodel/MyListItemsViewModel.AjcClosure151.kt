/*
 * Lets around advice proceed into getStatusNotifyMe_aroundBody150. It forwards the view model, the
 * nullable Int array and the join point from the closure state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure151`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.getStatusNotifyMe_aroundBody150(
            state[0] as MyListItemsViewModel?,
            state[1] as Array<Int?>?,
            state[2] as JoinPoint?
        )
        // Nothing from the body is forwarded; proceed returns null to the advice.
        return null
    }
}
