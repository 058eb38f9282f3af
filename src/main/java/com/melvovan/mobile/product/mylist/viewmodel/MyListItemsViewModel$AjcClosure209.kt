/*
 * Lets around advice proceed into getDefaultFolder$lambda$20_aroundBody208, passing a Function1, a
 * value and the join point from state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import kotlin.jvm.functions.Function1
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure209`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyListItemsViewModel.`getDefaultFolder$lambda$20_aroundBody208`(
            state[0] as Function1<*, *>?,
            state[1],
            state[2] as JoinPoint?
        )
        // The body's outcome is not forwarded; run returns null.
        return null
    }
}
