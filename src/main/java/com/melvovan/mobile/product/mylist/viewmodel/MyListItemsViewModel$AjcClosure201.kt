/*
 * Lets around advice proceed into getAllPages$lambda$12_aroundBody200, giving it a Function1, a
 * value and the join point from state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import kotlin.jvm.functions.Function1
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure201`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // The body's return value becomes the result of proceed without change.
        return MyListItemsViewModel.`getAllPages$lambda$12_aroundBody200`(
            state[0] as Function1<*, *>?,
            state[1],
            state[2] as JoinPoint?
        )
    }
}
