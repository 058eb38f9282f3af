/*
 * Lets around advice proceed into addNotifyMe_aroundBody152. It passes the view model, a nullable
 * Int argument and the join point stored in state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure153`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.addNotifyMe_aroundBody152(
            state[0] as MyListItemsViewModel?,
            state[1] as Int?,
            state[2] as JoinPoint?
        )
        // The closure returns null, so the advice gets no value back from proceeding.
        return null
    }
}
