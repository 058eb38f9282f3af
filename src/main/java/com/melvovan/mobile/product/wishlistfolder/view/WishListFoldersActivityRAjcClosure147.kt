/*
 * Unpacks the activity and join point from state and returns what
 * enableToolbarPadding_aroundBody146 gives; run is declared to return a non-null Any.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the original enableToolbarPadding body for the around advice.
class `WishListFoldersActivityR$AjcClosure147`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any {
        val state: Array<Any?> = this.state
        return WishListFoldersActivityR.enableToolbarPadding_aroundBody146((state[0] as WishListFoldersActivityR), (state[1] as JoinPoint?))
    }
}
