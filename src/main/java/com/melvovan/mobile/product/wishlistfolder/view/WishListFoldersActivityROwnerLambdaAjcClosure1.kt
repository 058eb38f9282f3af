/*
 * Hands control from the legacy-module advice back to invoke_aroundBody0 of the owner lambda.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$special$$inlined$viewModel$default$1$AjcClosure1`(`_ajc_aroundClosureArgs`: Array<Any>) : AroundClosure(
    `_ajc_aroundClosureArgs`
) {
    override fun run(`_ajc_args`: Array<Any>): Any? {
        // The run arguments are ignored, and slots 0 and 1 must follow the arrayOf(lambda, point)
        // order used in invoke_aroundBody2.
        val `state` = this.state
        return `WishListFoldersActivityR$special$$inlined$viewModel$default$1`.invoke_aroundBody0(
            (`state`[0] as `WishListFoldersActivityR$special$$inlined$viewModel$default$1`), `state`[1] as JoinPoint,
        )
    }
}
