/*
 * Lets around advice proceed into getFavoriteItemsById$lambda$0_aroundBody164, passing a
 * Function1, a value and the join point from state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import kotlin.jvm.functions.Function1
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure165`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // state[1] is passed without a cast, so any value reaches the body unchanged.
        MyListItemsViewModel.`getFavoriteItemsById$lambda$0_aroundBody164`(
            state[0] as Function1<*, *>?,
            state[1],
            state[2] as JoinPoint?
        )
        return null
    }
}
