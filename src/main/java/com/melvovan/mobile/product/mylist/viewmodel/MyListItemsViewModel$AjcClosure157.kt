/*
 * Lets around advice proceed into removeNotifyMe_aroundBody156 using the view model, Int and join
 * point held in state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure157`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyListItemsViewModel.removeNotifyMe_aroundBody156(
            state[0] as MyListItemsViewModel?,
            state[1] as Int?,
            state[2] as JoinPoint?
        )
        // The body gives no value, so proceed receives null.
        return null
    }
}
