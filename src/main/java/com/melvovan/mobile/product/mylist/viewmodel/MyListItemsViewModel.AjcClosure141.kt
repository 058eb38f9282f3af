/*
 * Lets around advice proceed into moveProductToFolder_aroundBody140. It unpacks five slots: the
 * view model, two Strings, a nullable Int and the join point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure141`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.moveProductToFolder_aroundBody140(
            state[0] as MyListItemsViewModel?,
            state[1] as String?,
            state[2] as String?,
            state[3] as Int?,
            state[4] as JoinPoint?
        )
        return null
    }
}
