/*
 * Hands control from the product-module advice back to invoke_aroundBody2, which starts the inner,
 * legacy-module layer.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishListFoldersActivityR$special$$inlined$viewModel$default$1$AjcClosure3`(`_ajc_aroundClosureArgs`: Array<Any>) : AroundClosure(
    `_ajc_aroundClosureArgs`
) {
    @Throws(Throwable::class)
    override fun run(`_ajc_args`: Array<Any>): Any? {
        // Slots 0 and 1 come from arrayOf(this, point) in invoke_2, and the run arguments are
        // ignored.
        val `state` = this.state
        return `WishListFoldersActivityR$special$$inlined$viewModel$default$1`.invoke_aroundBody2(
            (`state`[0] as `WishListFoldersActivityR$special$$inlined$viewModel$default$1`), `state`[1] as JoinPoint,
        )
    }
}
