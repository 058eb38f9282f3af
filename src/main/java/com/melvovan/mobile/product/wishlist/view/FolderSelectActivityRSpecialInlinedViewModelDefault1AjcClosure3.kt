/*
 * Unpacks the saved instance and join point from state and returns the result of
 * invoke_aroundBody2 to whoever runs this closure.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$special$$inlined$viewModel$default$1$AjcClosure3`(thiz: Array<Any?>) : AroundClosure(thiz) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return `FolderSelectActivityR$special$$inlined$viewModel$default$1`.invoke_aroundBody2(state[0] as `FolderSelectActivityR$special$$inlined$viewModel$default$1`, state[1] as JoinPoint)
    }
}
