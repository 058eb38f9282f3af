/*
 * Lets around advice proceed into getSortItems_aroundBody100. It unpacks the view model from
 * state[0] and the join point from state[1], and run always yields null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure101`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.getSortItems_aroundBody100(
            state[0] as MyListItemsViewModel?,
            state[1] as JoinPoint?
        )
        return null
    }
}
