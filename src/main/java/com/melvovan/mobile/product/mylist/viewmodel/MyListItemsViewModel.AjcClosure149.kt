/*
 * Lets around advice proceed into getStatusNotifyMe_aroundBody148. It passes the view model, an
 * array of nullable Ints and the join point, then returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure149`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.getStatusNotifyMe_aroundBody148(
            state[0] as MyListItemsViewModel?,
            state[1] as Array<Int?>?,
            state[2] as JoinPoint?
        )
        return null
    }
}
