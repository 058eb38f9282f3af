/*
 * Proceeds into getFavoriteItemsById$lambda$1_aroundBody170, rebuilding its Function1, untyped
 * value and join point from the captured state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import kotlin.jvm.functions.Function1
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure171`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyListItemsViewModel.`getFavoriteItemsById$lambda$1_aroundBody170`(
            state[0] as Function1<*, *>?,
            state[1],
            state[2] as JoinPoint?
        )
        // Null is returned to the advice after the body runs.
        return null
    }
}
