/*
 * Lets around advice proceed into deleteProductFromFolder_aroundBody144. It passes the view model,
 * a String, a nullable Int and the join point held in state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure145`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyListItemsViewModel.deleteProductFromFolder_aroundBody144(
            state[0] as MyListItemsViewModel?,
            state[1] as String?,
            state[2] as Int?,
            state[3] as JoinPoint?
        )
        // The closure yields null, so the advice receives no value from proceeding.
        return null
    }
}
