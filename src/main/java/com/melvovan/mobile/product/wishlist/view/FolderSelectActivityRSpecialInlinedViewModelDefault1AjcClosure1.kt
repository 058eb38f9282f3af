/*
 * Unpacks the saved instance and join point from state and returns whatever invoke_aroundBody0
 * yields, so a value goes back to the aspect's caller.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$special$$inlined$viewModel$default$1$AjcClosure1`(thiz: Array<Any?>) : AroundClosure(thiz) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return `FolderSelectActivityR$special$$inlined$viewModel$default$1`.invoke_aroundBody0(state[0] as `FolderSelectActivityR$special$$inlined$viewModel$default$1`, state[1] as JoinPoint)
    }
}
