/*
 * Unpacks the activity and join point from state and returns what getKoin_aroundBody148 gives; the
 * Any? return lets a null result through.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the original getKoin body for the around advice.
class `WishListFoldersActivityR$AjcClosure149`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state: Array<Any?> = this.state
        return WishListFoldersActivityR.getKoin_aroundBody148((state[0] as WishListFoldersActivityR), (state[1] as JoinPoint?))
    }
}
