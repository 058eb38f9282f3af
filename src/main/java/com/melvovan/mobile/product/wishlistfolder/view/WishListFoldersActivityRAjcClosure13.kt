/*
 * Unpacks the activity and join point from state and returns what getMEditButton_aroundBody12
 * gives; run's Any? return type lets a null result through.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the original getMEditButton body for the around advice.
class `WishListFoldersActivityR$AjcClosure13`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state: Array<Any?> = this.state
        return WishListFoldersActivityR.getMEditButton_aroundBody12((state[0] as WishListFoldersActivityR), (state[1] as JoinPoint?))
    }
}
