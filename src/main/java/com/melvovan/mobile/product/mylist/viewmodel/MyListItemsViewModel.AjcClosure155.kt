/*
 * Lets around advice proceed into addNotifyMe_aroundBody154. It unpacks the view model, the
 * nullable Int and the join point from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure155`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.addNotifyMe_aroundBody154(
            state[0] as MyListItemsViewModel?,
            state[1] as Int?,
            state[2] as JoinPoint?
        )
        return null
    }
}
