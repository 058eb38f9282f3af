/*
 * Lets around advice proceed into getMyListItemsService_aroundBody0. It passes the view model and
 * join point held in the closure state and returns that body's result unchanged.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // The run argument os is not read. The arguments come from the array captured when the
        // closure was constructed.
        val state = this.state
        return MyListItemsViewModel.getMyListItemsService_aroundBody0(
            state[0] as MyListItemsViewModel?,
            state[1] as JoinPoint?
        )
    }
}
