/*
 * Proceeds into getFavoriteItemsById$lambda$0_aroundBody166 with the Function1, untyped value and
 * join point captured in state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import kotlin.jvm.functions.Function1
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure167`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // A non-Function1 in state[0] raises ClassCastException here, while null passes through.
        MyListItemsViewModel.`getFavoriteItemsById$lambda$0_aroundBody166`(
            state[0] as Function1<*, *>?,
            state[1],
            state[2] as JoinPoint?
        )
        return null
    }
}
