/*
 * Lets around advice proceed into copyProductToFolder_aroundBody136. It passes the view model, a
 * String, a nullable Int and the join point from state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure137`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.copyProductToFolder_aroundBody136(
            state[0] as MyListItemsViewModel?,
            state[1] as String?,
            state[2] as Int?,
            state[3] as JoinPoint?
        )
        return null
    }
}
