/*
 * Proceeds into removeNotifyMe_aroundBody158; run ignores its args parameter and reads the three
 * values captured in state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure159`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyListItemsViewModel.removeNotifyMe_aroundBody158(
            state[0] as MyListItemsViewModel?,
            state[1] as Int?,
            state[2] as JoinPoint?
        )
        // Null is returned because the body has no result.
        return null
    }
}
