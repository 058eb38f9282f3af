/*
 * Unpacks the activity and join point from state and runs disableDelete_aroundBody122, which
 * passes no value back.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the original disableDelete body for the around advice.
class `WishListFoldersActivityR$AjcClosure123`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state: Array<Any?> = this.state
        WishListFoldersActivityR.disableDelete_aroundBody122((state[0] as WishListFoldersActivityR), state[1] as JoinPoint?)
        // Returns null because the body has no result to hand to the advice.
        return null
    }
}
